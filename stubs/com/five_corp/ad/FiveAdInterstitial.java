// Stand-in for the FiveAd SDK's FiveAdInterstitial ad (named by class only).
package com.five_corp.ad;

public class FiveAdInterstitial {
}
