// Stand-in for the LifeStreet SDK's banner adapter of a mediated network.
package com.lifestreet.android.lsmsdk;

public abstract class BannerAdapter<T> {
}
