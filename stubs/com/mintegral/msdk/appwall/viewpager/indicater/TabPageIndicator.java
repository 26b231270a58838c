// Stand-in for the Mintegral SDK's TabPageIndicator: only its class is named by the bridge.
package com.mintegral.msdk.appwall.viewpager.indicater;

public class TabPageIndicator {
}
