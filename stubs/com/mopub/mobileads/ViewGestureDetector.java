// Stand-in for the MoPub SDK's gesture detector of an ad view: whether it saw a click.
package com.mopub.mobileads;

public class ViewGestureDetector {
    private final boolean clicked;

    public ViewGestureDetector(boolean clicked) {
        this.clicked = clicked;
    }

    public boolean isClicked() {
        return clicked;
    }
}
