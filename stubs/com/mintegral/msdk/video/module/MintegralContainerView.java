// Stand-in for the Mintegral SDK's MintegralContainerView: only its class is named by the bridge.
package com.mintegral.msdk.video.module;

public class MintegralContainerView {
}
