// Stand-in for the AerServ SDK's placement execution listener.
package com.aerserv.sdk.controller.listener;

public interface ExecutePlacementListener {
}
