// Stand-in for the Flurry SDK's browser activity (named only as a class).
package com.flurry.android;

import android.app.Activity;

public class FlurryBrowserActivity extends Activity {
}
