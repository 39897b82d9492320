// Stand-in for the guangdiantong ad SDK (com.qq.e): the size asked for an express ad, in pixels.
package com.qq.e.ads.nativ;

public class ADSize {
    private final int width;
    private final int height;

    public ADSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
