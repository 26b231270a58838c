// Stand-in for the Tapjoy SDK's ad unit: here only its two listener types.
package com.tapjoy;

public class TJAdUnit {
    public interface TJAdUnitVideoListener {
        void onVideoStart();

        void onVideoCompleted();

        void onVideoError(String error);
    }

    public interface TJAdUnitWebViewListener {
        void onContentReady();

        void onClosed();

        void onClick();
    }
}
