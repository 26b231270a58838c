// Stand-in for the MoPub SDK's Constants (only named by the bridge).
package com.mopub.common;

public class Constants {
}
