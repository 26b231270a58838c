// Stand-in for the Mintegral SDK's Interactive: only its class is named by the bridge.
package com.mintegral.msdk.interactiveads.jscommon;

public class Interactive {
}
