// Stand-in for the Facebook Audience Network SDK's RewardedVideoAd (named by class only).
package com.facebook.ads;

public class RewardedVideoAd {
}
