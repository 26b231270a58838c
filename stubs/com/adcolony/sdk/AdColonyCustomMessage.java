// Stand-in for the AdColony SDK's custom message: a type and a message text.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    private String type;
    private String message;

    public String getType() {
        return type;
    }

    public String getMessage() {
        return message;
    }
}
