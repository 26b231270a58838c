// Stand-in for the AerServ SDK's web view interstitial activity.
package com.aerserv.sdk.view;

public class ASWebviewInterstitialActivity extends android.app.Activity {
}
