// Stand-in for the Flurry SDK's full-screen takeover activity (named only as a class).
package com.flurry.android;

import android.app.Activity;

public class FlurryFullscreenTakeoverActivity extends Activity {
}
