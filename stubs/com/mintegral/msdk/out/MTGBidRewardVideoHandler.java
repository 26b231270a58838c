// Stand-in for the Mintegral SDK's MTGBidRewardVideoHandler: only its class is named by the bridge.
package com.mintegral.msdk.out;

public class MTGBidRewardVideoHandler {
}
