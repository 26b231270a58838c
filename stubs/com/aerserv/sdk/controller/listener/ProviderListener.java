// Stand-in for the AerServ SDK's ad provider listener.
package com.aerserv.sdk.controller.listener;

public interface ProviderListener {
}
