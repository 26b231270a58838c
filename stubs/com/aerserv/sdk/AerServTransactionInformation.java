// Stand-in for the AerServ SDK's transaction information: the source of an ad.
package com.aerserv.sdk;

public class AerServTransactionInformation {
    private String adSourceName;

    public String getAdSourceName() {
        return adSourceName;
    }
}
