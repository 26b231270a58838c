// Stand-in for the MoPub SDK's HTML ad web view: whether the user clicked it.
package com.mopub.mobileads;

public class BaseHtmlWebView {
    private final boolean clicked;

    public BaseHtmlWebView(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean wasClicked() {
        return clicked;
    }
}
