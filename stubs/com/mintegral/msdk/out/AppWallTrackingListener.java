// Stand-in for the Mintegral SDK's app wall tracking listener.
package com.mintegral.msdk.out;

public interface AppWallTrackingListener {
    void gotoGooglePlay();
}
