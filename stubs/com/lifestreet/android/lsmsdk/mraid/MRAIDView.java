// Stand-in for the LifeStreet SDK's MRAIDView (only named by the bridge).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDView {
}
