// Stand-in for the device-id SDK (com.bun): told whether the device gives ids, and by which supplier.
package com.bun.supplier;

public interface IIdentifierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
