// Stand-in for the Tapjoy SDK's purchase or reward request that a placement hands the app.
package com.tapjoy;

public interface TJActionRequest {
    String getRequestId();

    String getToken();

    void completed();

    void cancelled();
}
