// Stand-in for the Tapjoy SDK's MRAID Browser (used here as a class only).
package com.tapjoy.mraid.view;

public class Browser {
}
