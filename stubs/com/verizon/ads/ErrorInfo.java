// Stand-in for the Verizon Ads SDK's error description, passed to the listeners' onError.
package com.verizon.ads;

public class ErrorInfo {
}
