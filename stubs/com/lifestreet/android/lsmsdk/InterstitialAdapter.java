// Stand-in for the LifeStreet SDK's interstitial adapter of a mediated network.
package com.lifestreet.android.lsmsdk;

public abstract class InterstitialAdapter<T> {
}
