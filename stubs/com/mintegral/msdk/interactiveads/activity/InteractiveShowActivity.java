// Stand-in for the Mintegral SDK's InteractiveShowActivity: only its class is named by the bridge.
package com.mintegral.msdk.interactiveads.activity;

public class InteractiveShowActivity {
}
