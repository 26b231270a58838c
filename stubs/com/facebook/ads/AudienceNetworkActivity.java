// Stand-in for the Facebook Audience Network SDK's full-screen ad activity (named by class only).
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
