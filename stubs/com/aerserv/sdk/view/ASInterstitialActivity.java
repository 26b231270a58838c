// Stand-in for the AerServ SDK's interstitial activity.
package com.aerserv.sdk.view;

public class ASInterstitialActivity extends android.app.Activity {
}
