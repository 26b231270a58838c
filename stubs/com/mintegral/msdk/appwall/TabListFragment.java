// Stand-in for the Mintegral SDK's TabListFragment: only its class is named by the bridge.
package com.mintegral.msdk.appwall;

public class TabListFragment {
}
