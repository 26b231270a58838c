// Stand-in for the MoPub SDK's BaseVideoPlayerActivity (only named by the bridge).
package com.mopub.mobileads;

public class BaseVideoPlayerActivity {
}
