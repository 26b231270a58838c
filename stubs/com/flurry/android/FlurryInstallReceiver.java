// Stand-in for the Flurry SDK's install receiver (named only as a class).
package com.flurry.android;

public class FlurryInstallReceiver {
}
