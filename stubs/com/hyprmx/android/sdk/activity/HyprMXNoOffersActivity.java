// Stand-in for the HyprMX SDK's no-offers activity (named only as a class).
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXNoOffersActivity extends Activity {
}
