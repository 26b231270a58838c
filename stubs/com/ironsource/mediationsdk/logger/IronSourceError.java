// Stand-in for the IronSource SDK's error report.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
