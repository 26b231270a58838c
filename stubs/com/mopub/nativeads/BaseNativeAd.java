// Stand-in for the MoPub SDK's native ad base: it holds its native event listener.
package com.mopub.nativeads;

public abstract class BaseNativeAd {
    private NativeEventListener listener;

    public void setNativeEventListener(NativeEventListener listener) {
        this.listener = listener;
    }

    public interface NativeEventListener {
        void onAdImpressed();

        void onAdClicked();
    }
}
