// Stand-in for the Presage SDK's interstitial activity of its ui package (used here as a class only).
package io.presage.interstitial.ui;

public class InterstitialActivity {
}
