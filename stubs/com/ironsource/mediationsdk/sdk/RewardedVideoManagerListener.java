// Stand-in for the IronSource SDK's rewarded-video manager's listener.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoManagerListener {
}
