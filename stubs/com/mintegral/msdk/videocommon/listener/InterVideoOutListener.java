// Stand-in for the Mintegral SDK's internal video listener (the shorter callbacks are those of older SDK versions).
package com.mintegral.msdk.videocommon.listener;

public interface InterVideoOutListener {
    void onLoadSuccess(String unitId);
    void onLoadSuccess(String placementId, String unitId);
    void onVideoLoadSuccess(String unitId);
    void onVideoLoadSuccess(String placementId, String unitId);
    void onVideoLoadFail(String errorMessage);
    void onAdShow();
    void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount);
    void onShowFail(String errorMessage);
    void onVideoAdClicked(String unitId);
    void onVideoAdClicked(boolean isIV, String unitId);
    void onVideoAdClicked(boolean isIV, String placementId, String unitId);
    void onVideoComplete(String unitId);
    void onVideoComplete(String placementId, String unitId);
    void onAdCloseWithIVReward(boolean isComplete, int rewardAlertStatus);
    void onEndcardShow(String unitId);
    void onEndcardShow(String placementId, String unitId);
}
