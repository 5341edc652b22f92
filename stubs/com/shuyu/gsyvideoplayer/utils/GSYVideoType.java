// Stand-in for GSYVideoPlayer's GSYVideoType (the library is not served): the decoding and render settings, kept; the stand-in player decodes and renders nothing.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {

    public static final int TEXTURE = 0;
    public static final int GLSURFACE = 2;

    private static boolean mediaCodec;
    private static boolean mediaCodecTexture;
    private static int renderType = TEXTURE;

    public static void enableMediaCodec() {
        mediaCodec = true;
    }

    public static void enableMediaCodecTexture() {
        mediaCodecTexture = true;
    }

    public static void setRenderType(int type) {
        renderType = type;
    }
}
