// Stand-in for the Flurry SDK's ad settings (named only as a class).
package com.flurry.android;

public class FlurryAdSettings {
}
