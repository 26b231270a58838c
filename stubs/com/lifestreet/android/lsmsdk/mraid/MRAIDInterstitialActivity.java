// Stand-in for the LifeStreet SDK's MRAIDInterstitialActivity (only named by the bridge).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDInterstitialActivity {
}
