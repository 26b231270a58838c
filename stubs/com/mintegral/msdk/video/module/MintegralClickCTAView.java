// Stand-in for the Mintegral SDK's MintegralClickCTAView: only its class is named by the bridge.
package com.mintegral.msdk.video.module;

public class MintegralClickCTAView {
}
