// Stand-in for the IronSource SDK's rewarded-video interface.
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoApi {
}
