// Stand-in for the Verizon Ads SDK's full-screen activity and its config: only their classes are named by the bridge.
package com.verizon.ads.support;

public class VASActivity {
    public static class VASActivityConfig {
    }
}
