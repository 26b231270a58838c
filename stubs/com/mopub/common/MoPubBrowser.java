// Stand-in for the MoPub SDK's MoPubBrowser (only named by the bridge).
package com.mopub.common;

public class MoPubBrowser {
}
