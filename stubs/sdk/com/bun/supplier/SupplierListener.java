// Stand-in for the device-id SDK (com.bun): told by a supplier whether it gives ids.
package com.bun.supplier;

public interface SupplierListener {
    void OnSupport(boolean isSupport, IdSupplier supplier);
}
