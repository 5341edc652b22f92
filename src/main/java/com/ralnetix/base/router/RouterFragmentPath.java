/*
 * Holds fragment path strings in the same prefix-plus-segment form as RouterActivityPath; for
 * example, "/home" + "/main" gives "/home/main".
 */
package com.ralnetix.base.router;

public class RouterFragmentPath {


    /**
     * 根页面切换
     */
    public static class Home {
        private static final String HOME = "/home";
        public static final String PAGER_MAIN = HOME + "/main";
    }

    /**
     * 搜索前后切换
     */
    public static class Search {
        /**
         * A field named like its class is legal; inside Search, the simple name in an expression
         * resolves to this string, giving "/search/input" and "/search/main".
         */
        private static final String Search = "/search";
        public static final String PAGER_SEARCH_INPUT = Search + "/input";
        public static final String PAGER_SEARCH_MAIN = Search + "/main";
    }

    /**
     * 个人空间页面切换
     */
    public static class User {
        private static final String USER = "/user";
        public static final String PAGER_ME = USER + "/me";
    }

    /**
     * 视频详情播放页面
     */
    public static class VideoPlayer {
        private static final String MAIN = "/detail";
        public static final String PAGER_MAIN_VIDEO = MAIN + "/video_play_page";
    }

    /**
     * 默认错误页面
     */
    public static class Base {
        private static final String ERROR = "/base";
        /**
         * Resolves to "/base/error".
         */
        public static final String PAGER_ERROR = ERROR + "/error";
    }
}
