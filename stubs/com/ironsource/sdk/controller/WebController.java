// Stand-in for the IronSource SDK's web controller (newer versions): the web view that holds the video events listener.
package com.ironsource.sdk.controller;

import android.content.Context;
import android.webkit.WebView;

public class WebController extends WebView {
    private VideoEventsListener videoEventsListener;

    public WebController(Context context) {
        super(context);
    }

    public void setVideoEventsListener(VideoEventsListener listener) {
        this.videoEventsListener = listener;
    }
}
