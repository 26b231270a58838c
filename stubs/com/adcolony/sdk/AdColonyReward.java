// Stand-in for the AdColony SDK's reward: the zone, the reward's name and amount, and whether it was earned.
package com.adcolony.sdk;

public class AdColonyReward {
    private String zoneId;
    private String rewardName;
    private int rewardAmount;
    private boolean success;

    public String getZoneID() {
        return zoneId;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public boolean success() {
        return success;
    }
}
