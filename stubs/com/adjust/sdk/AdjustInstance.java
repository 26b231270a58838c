// Stand-in for the Adjust SDK's instance: the install's attribution and id, none until its server answers.
package com.adjust.sdk;

public class AdjustInstance {
    private String adid;
    private AdjustAttribution attribution;

    public synchronized AdjustAttribution getAttribution() {
        return attribution;
    }

    synchronized String adid() {
        return adid;
    }

    /** What Adjust's server answers for this install. */
    public synchronized void attributionReceived(String adid, AdjustAttribution attribution) {
        this.adid = adid;
        this.attribution = attribution;
    }
}
