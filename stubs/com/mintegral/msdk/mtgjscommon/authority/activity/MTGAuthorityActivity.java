// Stand-in for the Mintegral SDK's MTGAuthorityActivity: only its class is named by the bridge.
package com.mintegral.msdk.mtgjscommon.authority.activity;

public class MTGAuthorityActivity {
}
