// Stand-in for the MoPub SDK's VastTracker (only named by the bridge).
package com.mopub.mobileads;

public class VastTracker {
}
