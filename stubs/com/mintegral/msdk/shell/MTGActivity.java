// Stand-in for the Mintegral SDK's MTGActivity: only its class is named by the bridge.
package com.mintegral.msdk.shell;

public class MTGActivity {
}
