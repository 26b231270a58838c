// Stand-in for the LifeStreet SDK's ad listener (only held by an ad view here).
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}
