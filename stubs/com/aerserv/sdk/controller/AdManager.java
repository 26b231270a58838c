// Stand-in for the AerServ SDK's ad manager.
package com.aerserv.sdk.controller;

public class AdManager {
}
