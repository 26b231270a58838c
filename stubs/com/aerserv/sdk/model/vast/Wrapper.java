// Stand-in for the AerServ SDK's VAST wrapper ad: its impression URIs.
package com.aerserv.sdk.model.vast;

import java.util.ArrayList;
import java.util.List;

public class Wrapper {
    private final List<String> impressionUris = new ArrayList<>();

    public List<String> getImpressionUris() {
        return impressionUris;
    }
}
