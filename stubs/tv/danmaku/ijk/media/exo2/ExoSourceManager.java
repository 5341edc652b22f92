// Stand-in for GSYVideoPlayer's exo2 ExoSourceManager (the library is not served): keeps the SSL setting for sources; the stand-in kernel opens no connection.
package tv.danmaku.ijk.media.exo2;

public class ExoSourceManager {

    private static boolean skipSSLChain;

    public static void setSkipSSLChain(boolean skip) {
        skipSSLChain = skip;
    }
}
