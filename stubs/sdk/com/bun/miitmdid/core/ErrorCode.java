// Stand-in for the device-id SDK (com.bun): the result codes of MdidSdkHelper.InitSdk other than 0.
package com.bun.miitmdid.core;

public class ErrorCode {
    public static final int MANUFACTURER_NOT_SUPPORTED = 1008611;
    public static final int DEVICE_NOT_SUPPORTED = 1008612;
    public static final int CONFIG_FILE_ERROR = 1008613;
    public static final int RESULT_DELAYED = 1008614;
    public static final int REFLECTION_ERROR = 1008615;
}
