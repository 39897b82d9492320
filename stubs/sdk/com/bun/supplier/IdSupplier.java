// Stand-in for the device-id SDK (com.bun): the ids a device gives.
package com.bun.supplier;

public interface IdSupplier {
    String getOAID();

    String getVAID();

    String getAAID();

    String getUDID();

    boolean isSupported();

    void shutDown();
}
