// Stand-in for the MoPub SDK's VastVideoView (only named by the bridge).
package com.mopub.mobileads;

public class VastVideoView {
}
