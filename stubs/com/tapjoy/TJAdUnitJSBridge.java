// Stand-in for the Tapjoy SDK's TJAdUnitJSBridge (used here as a class only).
package com.tapjoy;

public class TJAdUnitJSBridge {
}
