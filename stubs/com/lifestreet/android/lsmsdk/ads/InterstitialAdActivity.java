// Stand-in for the LifeStreet SDK's InterstitialAdActivity (only named by the bridge).
package com.lifestreet.android.lsmsdk.ads;

public class InterstitialAdActivity {
}
