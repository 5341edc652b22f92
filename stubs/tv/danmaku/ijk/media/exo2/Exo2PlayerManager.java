// Stand-in for GSYVideoPlayer's exo2 kernel (the library is not served): decodes nothing; plays on the clock of the plain stand-in kernel.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.player.BasePlayerManager;

public class Exo2PlayerManager extends BasePlayerManager {
}
