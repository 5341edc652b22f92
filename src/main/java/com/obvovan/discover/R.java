package com.obvovan.discover;

public final class R {

    public static final class id {
        public static final int follow;
        public static final int glHorizontal;
        public static final int iconFollow;
        public static final int ivCover;
        public static final int iv_cover;
        public static final int iv_video_small_show;
        public static final int layoutVideoRoot = 2131362457;
        public static final int layout_video;
        public static final int loading;
        public static final int mediaInfoCL;
        public static final int recyclerView;
        public static final int refreshLayout;
        public static final int surface_container;
        public static final int tv_into;
        public static final int tv_video_name;
        public static final int parent = 2131362895;

        static {
            follow = 2131362283;
            glHorizontal = 2131362294;
            iconFollow = 2131362335;
            ivCover = 2131362400;
            iv_cover = 2131362426;
            iv_video_small_show = 2131362444;
            layout_video = 2131362476;
            loading = 2131362509;
            mediaInfoCL = 2131362739;
            recyclerView = 2131362936;
            refreshLayout = 2131362937;
            surface_container = 2131363096;
            tv_into = 2131363251;
            tv_video_name = 2131363265;
        }

        private id() {}
    }

    public static final class drawable {
        public static final int bg_discover_bottom = 2131231084;

        private drawable() {}
    }

    public static final class layout {
        public static final int fragment_discover;
        public static final int item_discover_video;
        public static final int layout_discover_screen_video;

        static {
            fragment_discover = 2131558517;
            item_discover_video = 2131558536;
            layout_discover_screen_video = 2131558563;
        }

        private layout() {}
    }

    public static final class string {
        public static final int str_into_video = 2131952284;

        private string() {}
    }
}
