// Stand-in for the Amazon Mobile Ads SDK's ad: an ad tells its listener of what happens to it.
package com.amazon.device.ads;

public interface Ad {
    void setListener(AdListener listener);
}
