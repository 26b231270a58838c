// Stand-in for the InMobi SDK's native video view.
package com.inmobi.ads;

public class NativeVideoView {
}
