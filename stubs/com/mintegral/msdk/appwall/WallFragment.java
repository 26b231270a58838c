// Stand-in for the Mintegral SDK's WallFragment: only its class is named by the bridge.
package com.mintegral.msdk.appwall;

public class WallFragment {
}
