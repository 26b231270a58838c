// Stand-in for the LifeStreet SDK's AdWebView (only named by the bridge).
package com.lifestreet.android.lsmsdk.ads;

public class AdWebView {
}
