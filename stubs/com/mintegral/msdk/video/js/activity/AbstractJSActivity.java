// Stand-in for the Mintegral SDK's AbstractJSActivity: only its class is named by the bridge.
package com.mintegral.msdk.video.js.activity;

public class AbstractJSActivity {
}
