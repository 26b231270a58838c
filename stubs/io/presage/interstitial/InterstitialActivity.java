// Stand-in for the Presage SDK's interstitial activity (used here as a class only).
package io.presage.interstitial;

public class InterstitialActivity {
}
