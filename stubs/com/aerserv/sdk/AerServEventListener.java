// Stand-in for the AerServ SDK's event listener: told of each ad event with its arguments.
package com.aerserv.sdk;

import java.util.List;

public interface AerServEventListener {
    void onAerServEvent(AerServEvent event, List<Object> args);
}
