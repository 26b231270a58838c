// Stand-in for the HyprMX SDK's offer viewer activity (named only as a class).
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXOfferViewerActivity extends Activity {
}
