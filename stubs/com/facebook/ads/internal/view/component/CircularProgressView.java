// Stand-in for the Facebook Audience Network SDK's circular progress view (named by class only).
package com.facebook.ads.internal.view.component;

public class CircularProgressView {
}
