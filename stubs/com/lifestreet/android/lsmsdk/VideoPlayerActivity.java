// Stand-in for the LifeStreet SDK's VideoPlayerActivity (only named by the bridge).
package com.lifestreet.android.lsmsdk;

public class VideoPlayerActivity {
}
