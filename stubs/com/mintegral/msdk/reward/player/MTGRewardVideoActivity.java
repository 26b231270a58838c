// Stand-in for the Mintegral SDK's MTGRewardVideoActivity: only its class is named by the bridge.
package com.mintegral.msdk.reward.player;

public class MTGRewardVideoActivity {
}
