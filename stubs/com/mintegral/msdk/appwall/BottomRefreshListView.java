// Stand-in for the Mintegral SDK's BottomRefreshListView: only its class is named by the bridge.
package com.mintegral.msdk.appwall;

public class BottomRefreshListView {
}
