// Stand-in for the LifeStreet SDK's slot view: it loads a banner and shows it, telling its slot listener.
package com.lifestreet.android.lsmsdk;

import android.content.Context;
import android.widget.FrameLayout;

public class SlotView extends FrameLayout {
    private SlotListener listener;

    public SlotView(Context context) {
        super(context);
    }

    public void setListener(SlotListener listener) {
        this.listener = listener;
    }

    /** Loads a banner into this view; the user clicks it, a screen opens over the app and is dismissed, the banner closes. */
    public void loadAd() {
        BannerAdapter<SlotView> adapter = new BannerAdapter<SlotView>() {
        };
        listener.onReceiveAd(adapter, this);
        listener.onClick(adapter, this);
        listener.onPresentScreen(adapter, this);
        listener.onDismissScreen(adapter, this);
        listener.onClose(adapter, this);
    }
}
