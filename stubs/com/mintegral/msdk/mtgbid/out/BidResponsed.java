// Stand-in for the Mintegral SDK's BidResponsed: only its class is named by the bridge.
package com.mintegral.msdk.mtgbid.out;

public class BidResponsed {
}
