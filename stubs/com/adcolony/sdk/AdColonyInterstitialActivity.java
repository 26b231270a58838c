// Stand-in for the AdColony SDK's activity that shows interstitials.
package com.adcolony.sdk;

public class AdColonyInterstitialActivity extends android.app.Activity {
}
