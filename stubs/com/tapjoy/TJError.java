// Stand-in for the Tapjoy SDK's error of a failed placement request.
package com.tapjoy;

public class TJError {
}
