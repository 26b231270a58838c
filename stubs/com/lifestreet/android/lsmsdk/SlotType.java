// Stand-in for the LifeStreet SDK's slot type.
package com.lifestreet.android.lsmsdk;

public enum SlotType {
    NORMAL, INTERSTITIAL
}
