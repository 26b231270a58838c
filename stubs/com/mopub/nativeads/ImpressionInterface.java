// Stand-in for the MoPub SDK's impression interface.
package com.mopub.nativeads;

public interface ImpressionInterface {
    int getImpressionMinTimeViewed();
}
