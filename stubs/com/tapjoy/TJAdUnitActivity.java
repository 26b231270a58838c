// Stand-in for the Tapjoy SDK's TJAdUnitActivity (used here as a class only).
package com.tapjoy;

public class TJAdUnitActivity {
}
