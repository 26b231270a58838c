// Stand-in for the AerServ SDK's ad config: the placement (plc) an ad is for.
package com.aerserv.sdk;

public class AerServConfig {
    private final String plc;

    public AerServConfig(String plc) {
        this.plc = plc;
    }

    public String getPlc() {
        return plc;
    }
}
