/*
 * Receives the outcome of an OAID lookup and records a device id through AdUtils: a non-empty OAID
 * is saved and its type is marked as oaid, otherwise a device id is fetched or created instead.
 */
package app.helper;

import android.content.Context;
import android.support.annotation.NonNull;

import com.kc.openset.util.DSMiitHelper;

import app.ads.AdUtils;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class OaidCallback implements DSMiitHelper.AppIdsUpdater {
    public final Context context;

    @Override
    public void OnError(String err) {
        AdUtils.getOrCreateDeviceId(context);
    }

    @Override
    public void OnIdsAvalid(@NonNull String s) {
        // @NonNull is not enforced at runtime, so null is still checked; a null or empty id falls
        // back exactly as OnError does.
        if (s == null || s.equals("")) {
            AdUtils.getOrCreateDeviceId(context);
        } else {
            AdUtils.setDeviceId(context, s);
            AdUtils.setDeviceType(context, "oaid");
        }
    }
}
