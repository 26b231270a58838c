// Stand-in for the Mintegral SDK's AppReceiver: only its class is named by the bridge.
package com.mintegral.msdk.click;

public class AppReceiver {
}
