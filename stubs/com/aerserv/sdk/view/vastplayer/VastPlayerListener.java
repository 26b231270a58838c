// Stand-in for the AerServ SDK's VAST player listener.
package com.aerserv.sdk.view.vastplayer;

import com.aerserv.sdk.controller.listener.PlayPauseListener;
import com.aerserv.sdk.model.vast.MediaFile;

public interface VastPlayerListener {
    void onPrepared();

    void onSuccess(boolean succeeded);

    void onTouch();

    void onFailure(String error);

    void onTime(int currentTime, int duration);

    void onPlayPauseListenerCreated(PlayPauseListener listener);

    void onMediaFileFound(MediaFile mediaFile);

    void onExpanded();

    void onCollapsed();
}
