// Stand-in for the MoPub SDK's ClickInterface (only named by the bridge).
package com.mopub.nativeads;

public interface ClickInterface {
}
