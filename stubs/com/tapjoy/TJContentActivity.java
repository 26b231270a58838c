// Stand-in for the Tapjoy SDK's TJContentActivity (used here as a class only).
package com.tapjoy;

public class TJContentActivity {
}
