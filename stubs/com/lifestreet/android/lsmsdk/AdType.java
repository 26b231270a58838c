// Stand-in for the LifeStreet SDK's ad type.
package com.lifestreet.android.lsmsdk;

public enum AdType {
    BANNER, INTERSTITIAL, VIDEO, AUDIO
}
