// Stand-in for the Tapjoy SDK's TJWebView (used here as a class only).
package com.tapjoy;

public class TJWebView {
}
