// Stand-in for the Mintegral SDK's full campaign: its ids, frequency caps and template address.
package com.mintegral.msdk.base.entity;

import com.mintegral.msdk.out.Campaign;

public class CampaignEx extends Campaign {
    private final String id;
    private final String campaignUnitId;
    private final String mofTemplateUrl;
    private final int fca;
    private final int fcb;

    public CampaignEx(String id, String campaignUnitId, String mofTemplateUrl, int fca, int fcb) {
        this.id = id;
        this.campaignUnitId = campaignUnitId;
        this.mofTemplateUrl = mofTemplateUrl;
        this.fca = fca;
        this.fcb = fcb;
    }

    public String getId() {
        return id;
    }

    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    public String getMof_template_url() {
        return mofTemplateUrl;
    }

    public int getFca() {
        return fca;
    }

    public int getFcb() {
        return fcb;
    }
}
