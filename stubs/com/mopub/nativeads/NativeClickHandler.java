// Stand-in for the MoPub SDK's NativeClickHandler (only named by the bridge).
package com.mopub.nativeads;

public class NativeClickHandler {
}
