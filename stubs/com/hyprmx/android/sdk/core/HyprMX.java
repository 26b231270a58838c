// Stand-in for the HyprMX SDK's entry object (named only as a class).
package com.hyprmx.android.sdk.core;

public class HyprMX {
}
