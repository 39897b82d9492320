// Stand-in for the Sigmob ad SDK: the start options (app id and token).
package com.sigmob.windad;

public class WindAdOptions {

    final String appId;
    final String token;

    public WindAdOptions(String appId, String token) {
        this.appId = appId;
        this.token = token;
    }
}
