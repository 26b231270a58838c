// Stand-in for the AerServ SDK's VPAID player listener.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.AerServEvent;
import com.aerserv.sdk.controller.listener.PlayPauseListener;

public interface VpaidPlayerListener {
    void onStop();

    void onComplete();

    void onFailure();

    void onTime(int currentTime, int duration, Integer percentage);

    void onPlayPauseListenerCreated(PlayPauseListener listener);

    void onAerServEvent(AerServEvent event);
}
