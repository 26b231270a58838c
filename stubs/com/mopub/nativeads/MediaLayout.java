// Stand-in for the MoPub SDK's MediaLayout (only named by the bridge).
package com.mopub.nativeads;

public class MediaLayout {
}
