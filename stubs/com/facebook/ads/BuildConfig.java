// Stand-in for the Facebook Audience Network SDK's build constants (named by class only; its field's name is hidden).
package com.facebook.ads;

public final class BuildConfig {
}
