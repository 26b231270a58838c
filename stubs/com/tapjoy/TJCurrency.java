// Stand-in for the Tapjoy SDK's TJCurrency (used here as a class only).
package com.tapjoy;

public class TJCurrency {
}
