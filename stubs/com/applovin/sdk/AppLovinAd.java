// Stand-in for the AppLovin SDK's ad interface: its id, zone, kind, size and type.
package com.applovin.sdk;

public interface AppLovinAd {
    long getAdIdNumber();

    String getZoneId();

    boolean isVideoAd();

    AppLovinAdSize getSize();

    AppLovinAdType getType();
}
