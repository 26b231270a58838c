// Stand-in for the MoPub SDK's MRAID bridge (its nested types, only named by the bridge).
package com.mopub.mraid;

public class MraidBridge {
    public static class MraidWebView {
    }

    public interface MraidBridgeListener {
    }
}
