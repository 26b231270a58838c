// Stand-in for the IronSource SDK's base class of the mediated networks' adapters.
package com.ironsource.mediationsdk;

public abstract class AbstractAdapter {
}
