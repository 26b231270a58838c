// Stand-in for the MoPub SDK's FullscreenAdController (only named by the bridge).
package com.mopub.mobileads;

public class FullscreenAdController {
}
