// Stand-in for the FiveAd SDK's FiveAdVideoReward ad (named by class only).
package com.five_corp.ad;

public class FiveAdVideoReward {
}
