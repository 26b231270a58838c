// Stand-in for the Facebook Audience Network SDK's ad interface: its placement id.
package com.facebook.ads;

public interface Ad {
    String getPlacementId();
}
