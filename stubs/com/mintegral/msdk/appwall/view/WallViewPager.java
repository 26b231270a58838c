// Stand-in for the Mintegral SDK's WallViewPager: only its class is named by the bridge.
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
