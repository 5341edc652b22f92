/*
 * Collects page path strings grouped by feature in nested classes. Each path is a private group
 * prefix plus a page segment; for example, "/user" + "/history" gives "/user/history". All values
 * are compile-time constants, which callers inline, so changing one means rebuilding its callers.
 */
package com.ralnetix.base.router;

public class RouterActivityPath {

    /**
     * 运营活动
     */
    public static class WelfareInfo {
        private static final String WELFARE = "/welfareInfo";
        public static final String PAGER_WELFARE = WELFARE + "/welfareInfoActivity";
        public static final String PAGER_WELFARE_FRAGMENT = WELFARE + "/welfareFragment";
        /**
         * Full value is "/welfareInfo/lotterDrawActivity"; callers must use this exact spelling.
         */
        public static final String PAGER_WELFARE_LOTTERYDRAW = WELFARE + "/lotterDrawActivity";
    }

    /**
     * 发现
     */
    public static class Discover {
        private static final String DISCOVER = "/discover";
        /**
         * Discover holds a single path, "/discover/discoverFragment".
         */
        public static final String PAGER_DISCOVER_FRAGMENT = DISCOVER + "/discoverFragment";
    }

    /**
     * 详情页面
     */
    public static class VideoInfo {
        private static final String VIDEOINFO = "/videoInfo";
        public static final String PAGER_VIDEOINFO = VIDEOINFO + "/videoInfoActivity";
    }


    /**
     * 视频详情播放页面
     */
    public static class VideoPlayer {
        /**
         * Shares the "/detail" group with RouterFragmentPath.VideoPlayer; the page segments
         * differ, so the two paths stay distinct.
         */
        private static final String MAIN = "/detail";
        public static final String PAGER_MAIN_VIDEO = MAIN + "/video_play_activity";

        /**
         * These keys carry no group prefix, unlike the PAGER_ paths, and are plain key strings
         * rather than paths.
         */
        public static final String PARAMS_IMG = "player_video_img";
        public static final String PARAMS_VID = "player_video_id";
        public static final String PARAMS_MID = "player_video_mid";
        public static final String PARAMS_PLAY_MID = "player_video_mid";
        public static final String IS_LONG_PLAY_VIDEO = "is_long_play_video";
        public static final String VIDEO_FROME_DEEP = "video_frome_deep";
        public static final String IS_LONG_VIDEO = "is_long_video";

    }

    /**
     * 个人详情页面
     */
    public static class User {
        /**
         * The "/user" group is also used by RouterFragmentPath.User for "/user/me"; none of the
         * segments here is "/me", so the paths do not collide.
         */
        private static final String USER = "/user";

        public static final String PAGER_FOLLOW = USER + "/follow";
        public static final String PAGER_MY_FEEDBACK = USER + "/myFeedback";
        public static final String PAGER_HISTORY = USER + "/history";
        public static final String PAGER_ABOUT = USER + "/about";
        public static final String PAGER_VIP = USER + "/vipOpen";
        public static final String PAGER_RECHARGE = USER + "/recharge";
        public static final String PAGER_MY_SETTING = USER + "/setting";
        public static final String PAGER_RECHARGE_MAIN = USER + "/rechargeMain";
        public static final String PAGER_RECHARGE_DETAIL = USER + "/rechargeDetail";
        public static final String PAGER_WEBVIEW = USER + "/commentWebView";
    }

    /**
     * 搜索界面
     */
    public static class Search {
        private static final String MAIN = "/search";
        /**
         * Search and Main both end in "/MainActivity"; only the group prefix keeps
         * "/search/MainActivity" and "/main/MainActivity" apart.
         */
        public static final String PAGER_MAIN_ACTIVIVY = MAIN + "/MainActivity";
        public static final String PAGER_SEARCH_MAIN_ACTIVIVY = MAIN + "/SearchMainActivity";
    }

    /**
     * 启动页面
     */
    public static class Main {
        private static final String MAIN = "/main";
        public static final String PAGER_MAIN_ACTIVIVY = MAIN + "/MainActivity";
    }
}
