/*
 * Handles tracking responses by logging alone: a failure logs a fixed message without the
 * exception, and a response logs its whole body.
 */
package app.ads;

import java.io.IOException;

import app.helper.ErrorReporter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class TrackingCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        ErrorReporter.logError("httperror", ("上报失败"));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // string() reads the entire body into memory and closes it.
        ErrorReporter.logInfo("httpstarck", response.body().string());
    }


}
