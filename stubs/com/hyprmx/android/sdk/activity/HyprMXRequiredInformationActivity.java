// Stand-in for the HyprMX SDK's required-information activity (named only as a class).
package com.hyprmx.android.sdk.activity;

import android.app.Activity;

public class HyprMXRequiredInformationActivity extends Activity {
}
