/*
 * Implements InnerIdSupplier with every overridden method declared native, so the identifier
 * lookups run in a loaded native library rather than in Java. The Java side only stores the
 * Context passed in, and the string fields start empty and the flag false. @Keep on each member
 * stops code shrinking from removing or renaming them, which native binding by name needs.
 */
package com.bun.miitmdid.c.d;

import android.content.Context;
import android.support.annotation.Keep;

import com.bun.supplier.InnerIdSupplier;
import com.bun.supplier.SupplierListener;

@Keep
public class a_2 implements InnerIdSupplier {
    @Keep
    private SupplierListener f;
    @Keep
    private boolean e = false;
    @Keep
    private String b = "";
    @Keep
    private String c = "";
    @Keep
    private String d = "";
    @Keep
    private Context a;

    @Keep
    public a_2(Context context) {
        this.a = context;
    }

    @Keep
    static native Context access$1000(a_2 supplier);

    @Keep
    static native String access$2700(a_2 supplier, String value);

    @Keep
    private native void b();

    @Keep
    static native void access$3300(a_2 supplier);

    @Override
    @Keep
    public native void a(SupplierListener listener);

    @Override
    @Keep
    public native boolean a();

    @Override
    @Keep
    public native String getAAID();

    @Override
    @Keep
    public native String getOAID();

    @Override
    @Keep
    public native String getUDID();

    @Override
    @Keep
    public native String getVAID();

    @Override
    @Keep
    public native boolean isSupported();

    @Override
    @Keep
    public native void shutDown();
}
