// Stand-in for the MoPub SDK's VastAbsoluteProgressTracker (only named by the bridge).
package com.mopub.mobileads;

public class VastAbsoluteProgressTracker {
}
