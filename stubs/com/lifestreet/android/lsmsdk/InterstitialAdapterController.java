// Stand-in for the LifeStreet SDK's InterstitialAdapterController (only named by the bridge).
package com.lifestreet.android.lsmsdk;

public class InterstitialAdapterController {
}
