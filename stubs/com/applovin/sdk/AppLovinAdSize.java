// Stand-in for the AppLovin SDK's ad size: its label, width and height.
package com.applovin.sdk;

public class AppLovinAdSize {
    private final String label;
    private final int width;
    private final int height;

    public AppLovinAdSize(String label, int width, int height) {
        this.label = label;
        this.width = width;
        this.height = height;
    }

    public String getLabel() {
        return label;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
