// Stand-in for the AerServ SDK's video play/pause listener.
package com.aerserv.sdk.controller.listener;

public interface PlayPauseListener {
    void onPause();

    void onPlay();

    void onCleanup();
}
