/*
 * Sets the video player library's global options once at startup: debug logging, MediaCodec
 * decoding with texture output, ExoPlayer-based play and cache managers, SSL chain checks kept on,
 * and GL surface rendering.
 */
package com.ralnetix.detail.config;

import android.app.Application;

import com.obvovan.framework.IModuleInit;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;
import tv.danmaku.ijk.media.exo2.ExoSourceManager;

public class VideoModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        //播放器日志
        Debuger.enable();
        //开启Mediacodec支持
        GSYVideoType.enableMediaCodec();
        //开启Mediacodec Texture支持
        GSYVideoType.enableMediaCodecTexture();
        //EXOPlayer内核
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        //exo缓存模式
        CacheFactory.setCacheManager(ExoPlayerCacheManager.class);
        // Passing false keeps SSL certificate chain checks on for Exo sources.
        ExoSourceManager.setSkipSSLChain(false);

        GSYVideoType.setRenderType(GSYVideoType.GLSURFACE);
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        // No later-stage setup; every player option is set in onInitAhead.
        return false;
    }
}
