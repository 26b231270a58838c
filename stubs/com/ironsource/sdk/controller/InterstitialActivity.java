// Stand-in for the IronSource SDK's interstitial activity.
package com.ironsource.sdk.controller;

public class InterstitialActivity {
}
