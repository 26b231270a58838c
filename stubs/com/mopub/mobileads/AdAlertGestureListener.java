// Stand-in for the MoPub SDK's AdAlertGestureListener (only named by the bridge).
package com.mopub.mobileads;

public class AdAlertGestureListener {
}
