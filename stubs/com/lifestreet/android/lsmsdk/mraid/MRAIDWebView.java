// Stand-in for the LifeStreet SDK's MRAIDWebView (only named by the bridge).
package com.lifestreet.android.lsmsdk.mraid;

public class MRAIDWebView {
}
