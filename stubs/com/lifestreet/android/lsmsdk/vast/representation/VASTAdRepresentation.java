// Stand-in for the LifeStreet SDK's VAST ad: its click-through address.
package com.lifestreet.android.lsmsdk.vast.representation;

public class VASTAdRepresentation {
    private final String clickThrough;

    public VASTAdRepresentation(String clickThrough) {
        this.clickThrough = clickThrough;
    }

    public String getClickThrough() {
        return clickThrough;
    }
}
