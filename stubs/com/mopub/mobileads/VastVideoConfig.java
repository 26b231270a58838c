// Stand-in for the MoPub SDK's VAST video setup: its creative, trackers and addresses.
package com.mopub.mobileads;

import java.util.List;

public class VastVideoConfig {
    private final boolean rewardedVideo;
    private final String dspCreativeId;
    private final List<VastTracker> impressionTrackers;
    private final List<VastAbsoluteProgressTracker> absoluteTrackers;
    private final List<VastTracker> completeTrackers;
    private final String clickThroughUrl;
    private final String networkMediaFileUrl;

    public VastVideoConfig(boolean rewardedVideo, String dspCreativeId, List<VastTracker> impressionTrackers,
            List<VastAbsoluteProgressTracker> absoluteTrackers, List<VastTracker> completeTrackers, String clickThroughUrl,
            String networkMediaFileUrl) {
        this.rewardedVideo = rewardedVideo;
        this.dspCreativeId = dspCreativeId;
        this.impressionTrackers = impressionTrackers;
        this.absoluteTrackers = absoluteTrackers;
        this.completeTrackers = completeTrackers;
        this.clickThroughUrl = clickThroughUrl;
        this.networkMediaFileUrl = networkMediaFileUrl;
    }

    public boolean isRewardedVideo() {
        return rewardedVideo;
    }

    public String getDspCreativeId() {
        return dspCreativeId;
    }

    public List<VastTracker> getImpressionTrackers() {
        return impressionTrackers;
    }

    public List<VastAbsoluteProgressTracker> getAbsoluteTrackers() {
        return absoluteTrackers;
    }

    public List<VastTracker> getCompleteTrackers() {
        return completeTrackers;
    }

    public String getClickThroughUrl() {
        return clickThroughUrl;
    }

    public String getNetworkMediaFileUrl() {
        return networkMediaFileUrl;
    }
}
