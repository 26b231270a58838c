// Stand-in for the Mintegral SDK's frequency record of a campaign (impressions and clicks).
package com.mintegral.msdk.base.entity;

public class FrequencyEntity {
    private String campaignId;
    private int fca;
    private int fcb;
    private int clickCount;
    private int impressionCount;
    private long timestamp;

    public String getCampaignId() {
        return campaignId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setFca(int fca) {
        this.fca = fca;
    }

    public void setFcb(int fcb) {
        this.fcb = fcb;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    public int getImpressionCount() {
        return impressionCount;
    }

    public void setImpressionCount(int impressionCount) {
        this.impressionCount = impressionCount;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
