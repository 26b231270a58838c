// Stand-in for the Presage (Ogury) SDK's entry point: the one instance of the SDK.
package io.presage;

public class Presage {
    private static final Presage INSTANCE = new Presage();

    public static Presage getInstance() {
        return INSTANCE;
    }
}
