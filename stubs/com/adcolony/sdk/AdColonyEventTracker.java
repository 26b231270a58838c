// Stand-in for the AdColony SDK's event tracker.
package com.adcolony.sdk;

public class AdColonyEventTracker {
}
