// Stand-in for the Kuaishou ad SDK: play settings handed to a video ad's show (none are used).
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    public static class Builder {

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
