// Stand-in for the Flurry SDK's tile ad activity (named only as a class).
package com.flurry.android;

import android.app.Activity;

public class FlurryTileAdActivity extends Activity {
}
