// Stand-in for the device-id SDK (com.bun): a supplier that reports to a SupplierListener.
package com.bun.supplier;

public interface InnerIdSupplier extends IdSupplier {
    void a(SupplierListener listener);

    boolean a();
}
