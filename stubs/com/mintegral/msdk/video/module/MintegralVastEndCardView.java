// Stand-in for the Mintegral SDK's MintegralVastEndCardView: only its class is named by the bridge.
package com.mintegral.msdk.video.module;

public class MintegralVastEndCardView {
}
