// Stand-in for GSYVideoPlayer's exo2 cache mode (the library is not served): names the mode; the stand-in kernel caches nothing.
package tv.danmaku.ijk.media.exo2;

public class ExoPlayerCacheManager {
}
