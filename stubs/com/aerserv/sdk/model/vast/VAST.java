// Stand-in for the AerServ SDK's VAST document: its ads, in order.
package com.aerserv.sdk.model.vast;

import java.util.TreeSet;

public class VAST {
    private final TreeSet<Ad> ads = new TreeSet<>();

    public TreeSet<Ad> getAds() {
        return ads;
    }
}
