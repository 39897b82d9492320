package com.kc.openset.util;

import com.bun.supplier.IIdentifierListener;
import com.bun.supplier.IdSupplier;

/**
 * Handed to the device-id SDK; passes the OAID it reports on to the updater.
 */
public class DSMiitHelper implements IIdentifierListener {

    public AppIdsUpdater updater;

    public DSMiitHelper(AppIdsUpdater callback) {
        updater = callback;
    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier supplier) {
        // With no supplier, the updater gets no call at all, neither OnIdsAvalid nor OnError.
        if (supplier == null) {
            return;
        }
        if (updater != null) {
            // The OAID is passed whatever isSupport says, because the flag is not read.
            updater.OnIdsAvalid(supplier.getOAID());
        }
    }

    public interface AppIdsUpdater {
        void OnIdsAvalid(String ids);

        void OnError(String err);
    }
}
