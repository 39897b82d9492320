// Stand-in for the device-id SDK (com.bun): a device that supports OAID; its OAID is a name-based
// UUID of the device's ANDROID_ID.
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

import java.util.UUID;

public class MdidSdkHelper {
    /**
     * When not 0, InitSdk returns this code and does not call the listener. Tests set it.
     */
    public static int ERROR_CODE = 0;

    /**
     * Hands the listener the device's supplier before returning 0. A device without an ANDROID_ID
     * is not supported.
     */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (ERROR_CODE != 0) {
            return ERROR_CODE;
        }
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            return ErrorCode.DEVICE_NOT_SUPPORTED;
        }
        listener.OnSupport(true, new DeviceIdSupplier(UUID.nameUUIDFromBytes(androidId.getBytes()).toString()));
        return 0;
    }

    /**
     * Gives the OAID only; the device has no vendor, app or unique device id to give.
     */
    static class DeviceIdSupplier implements IdSupplier {
        private final String oaid;

        DeviceIdSupplier(String oaid) {
            this.oaid = oaid;
        }

        @Override
        public String getOAID() {
            return oaid;
        }

        @Override
        public String getVAID() {
            return "";
        }

        @Override
        public String getAAID() {
            return "";
        }

        @Override
        public String getUDID() {
            return "";
        }

        @Override
        public boolean isSupported() {
            return true;
        }

        @Override
        public void shutDown() {
        }
    }
}
