// Stand-in for the AppLovin SDK's ad type: its label.
package com.applovin.sdk;

public class AppLovinAdType {
    private final String label;

    public AppLovinAdType(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
