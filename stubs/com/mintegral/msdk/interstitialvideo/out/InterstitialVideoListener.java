// Stand-in for the Mintegral SDK's interstitial video listener (the one-id callbacks are those of older SDK versions).
package com.mintegral.msdk.interstitialvideo.out;

public interface InterstitialVideoListener {
    void onLoadSuccess(String unitId);
    void onLoadSuccess(String placementId, String unitId);
    void onVideoLoadSuccess(String unitId);
    void onVideoLoadSuccess(String placementId, String unitId);
    void onVideoLoadFail(String errorMessage);
    void onAdShow();
    void onAdClose(boolean isCompleteView);
    void onShowFail(String errorMessage);
    void onVideoAdClicked(String unitId);
    void onVideoAdClicked(String placementId, String unitId);
    void onVideoComplete(String unitId);
    void onVideoComplete(String placementId, String unitId);
}
