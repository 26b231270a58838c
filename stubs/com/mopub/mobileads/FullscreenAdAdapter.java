// Stand-in for the MoPub SDK's FullscreenAdAdapter (only named by the bridge).
package com.mopub.mobileads;

public class FullscreenAdAdapter {
}
