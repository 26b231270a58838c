// Stand-in for the InMobi SDK's native recycler-view adapter.
package com.inmobi.ads;

public class NativeRecyclerViewAdapter {
}
