// Stand-in for the Verizon Ads SDK's DataStore: only its class is named by the bridge.
package com.verizon.ads;

public class DataStore {
}
