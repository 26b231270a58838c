// Stand-in for the Verizon Ads SDK's entry point: the site id it was started with (none here).
package com.verizon.ads;

public class VASAds {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
