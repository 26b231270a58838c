// Stand-in for the Mintegral SDK's VideoWebViewActivity: only its class is named by the bridge.
package com.mintegral.msdk.video.js.activity;

public class VideoWebViewActivity {
}
