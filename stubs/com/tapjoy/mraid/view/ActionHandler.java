// Stand-in for the Tapjoy SDK's MRAID ActionHandler (used here as a class only).
package com.tapjoy.mraid.view;

public class ActionHandler {
}
