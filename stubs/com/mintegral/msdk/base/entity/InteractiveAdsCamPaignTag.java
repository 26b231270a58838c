// Stand-in for the Mintegral SDK's InteractiveAdsCamPaignTag: only its class is named by the bridge.
package com.mintegral.msdk.base.entity;

public class InteractiveAdsCamPaignTag {
}
