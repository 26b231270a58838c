// Stand-in for the Mintegral SDK's MTGCommonActivity: only its class is named by the bridge.
package com.mintegral.msdk.activity;

public class MTGCommonActivity {
}
