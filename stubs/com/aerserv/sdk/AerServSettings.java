// Stand-in for the AerServ SDK's settings: the site id, which no app set here.
package com.aerserv.sdk;

public class AerServSettings {
    private static String siteId;

    public static String getSiteId() {
        return siteId;
    }
}
