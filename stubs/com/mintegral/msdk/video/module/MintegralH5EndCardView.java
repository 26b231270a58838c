// Stand-in for the Mintegral SDK's MintegralH5EndCardView: only its class is named by the bridge.
package com.mintegral.msdk.video.module;

public class MintegralH5EndCardView {
}
