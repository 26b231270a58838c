// Stand-in for the Mintegral SDK's WallView: only its class is named by the bridge.
package com.mintegral.msdk.appwallex;

public class WallView {
}
