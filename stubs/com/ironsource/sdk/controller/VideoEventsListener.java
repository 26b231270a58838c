// Stand-in for the IronSource SDK's listener of a web ad's video events.
package com.ironsource.sdk.controller;

public interface VideoEventsListener {
    void onVideoStarted();
    void onVideoPaused();
    void onVideoResumed();
    void onVideoEnded();
    void onVideoStopped();
}
