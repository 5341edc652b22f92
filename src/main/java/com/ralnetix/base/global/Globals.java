/*
 * Keeps process-wide app facts in static state: the screen layout type and pixel size, and package
 * identity read once from the PackageManager. Globals.init must store the application context in
 * ApplicationContext before Screen or Package is first used. Both nested classes read that context
 * in static initializers, and those run only once. The screen type is an int code set from
 * outside, either directly or from a string key, and every is-check and the name lookup read that
 * one field.
 */
package com.ralnetix.base.global;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.DisplayMetrics;

/**
 * 整体关于全局的信息
 */

public class Globals {

    private Application mApplication;

    /**
     * 没有成功领取的金币数量
     */
    public static int unReceiveGoldNumber = 0;

    public Globals() {

    }

    public void init(Application context) {
        // Stores the result of getApplicationContext(). Later reads of
        // ApplicationContext.getContext(), including the static setup of Screen and Package,
        // depend on this having run.
        ApplicationContext.setContext(context.getApplicationContext());
    }

    /**
     * 程序环境
     */
    public static final class Env {

    }

    /**
     * 屏幕分辨率
     */
    public static final class Screen {
        /**
         * 手机
         */
        public static final int SCREENTYPE_PHONE = 0;
        /**
         * 平板-横屏
         */
        public static final int SCREENTYPE_PAD_LAND = 1;
        /**
         * 平板-竖屏
         */
        public static final int SCREENTYPE_PAD_PORT = 2;
        /**
         * 手机-横屏
         */
        public static final int SCREENTYPE_PHONE_LAND = 3;
        /**
         * 手机-竖屏
         */
        public static final int SCREENTYPE_PHONE_PORT = 4;

        public static final String STR_SCREENTYPE_PAD_LAND = "tablet_land";
        public static final String STR_SCREENTYPE_PAD_PORT = "tablet_port";
        public static final String STR_SCREENTYPE_PHONE_LAND = "phone_land";
        public static final String STR_SCREENTYPE_PHONE_PORT = "phone_port";
        /**
         * 当前屏幕类型
         */
        private static int sScreenType;
        /**
         * 屏幕宽分辨率
         */
        private static int sScreenWidth;
        /**
         * 屏幕高分辨率
         */
        private static int sScreenHeight;

        public static float getDP() {
            // Reads the density from the app context on every call, for example 2.0 on a screen
            // where one dp spans two pixels; unlike width and height, it is not cached.
            DisplayMetrics metrics = ApplicationContext.getContext().getResources().getDisplayMetrics();
            return metrics.density;
        }

        public static int getScreenType() {
            return sScreenType;
        }

        public static void setScreenType(int sScreenType) {
            Screen.sScreenType = sScreenType;
        }

        public static int getScreenWidth() {
            return sScreenWidth;
        }

        public static int getScreenHeight() {
            return sScreenHeight;
        }

        /**
         * Width and height are cached when the class loads. Call this after a size change, or
         * getScreenWidth and getScreenHeight keep returning the old values.
         */
        public static void refreshScreenSize(Context context) {
            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            sScreenWidth = metrics.widthPixels;
            sScreenHeight = metrics.heightPixels;
        }

        static {
            // Fills the cache on first use of Screen. If ApplicationContext holds no context yet,
            // this throws during class initialization, and Screen cannot be used for the rest of
            // the process.
            DisplayMetrics metrics = ApplicationContext.getContext().getResources().getDisplayMetrics();
            sScreenWidth = metrics.widthPixels;
            sScreenHeight = metrics.heightPixels;
        }

        public static boolean isPhone() {
            // sScreenType starts at 0 (SCREENTYPE_PHONE), and every code except the two pad codes
            // counts as phone, so this is true until a pad type is set.
            return sScreenType != SCREENTYPE_PAD_LAND && sScreenType != SCREENTYPE_PAD_PORT;
        }

        public static boolean isPad() {
            return sScreenType == SCREENTYPE_PAD_LAND || sScreenType == SCREENTYPE_PAD_PORT;
        }

        public static boolean isLand() {
            // Plain SCREENTYPE_PHONE is neither landscape nor portrait, so with the default type
            // both isLand and isPort return false.
            return sScreenType == SCREENTYPE_PHONE_LAND || sScreenType == SCREENTYPE_PAD_LAND;
        }

        public static boolean isPort() {
            return sScreenType == SCREENTYPE_PHONE_PORT || sScreenType == SCREENTYPE_PAD_PORT;
        }

        public static boolean isPadLand() {
            return sScreenType == SCREENTYPE_PAD_LAND;
        }

        public static boolean isPadPort() {
            return sScreenType == SCREENTYPE_PAD_PORT;
        }

        public static boolean isPhoneLand() {
            return sScreenType == SCREENTYPE_PHONE_LAND;
        }

        public static boolean isPhonePort() {
            return sScreenType == SCREENTYPE_PHONE_PORT;
        }

        public static void setScreenTypeByStr(String type) {
            // equals is called on the constants, so a null or unknown string matches no key and
            // leaves the current type unchanged; for example, "tablet_port" sets 2.
            if (STR_SCREENTYPE_PAD_LAND.equals(type)) {
                setScreenType(SCREENTYPE_PAD_LAND);
            } else if (STR_SCREENTYPE_PAD_PORT.equals(type)) {
                setScreenType(SCREENTYPE_PAD_PORT);
            } else if (STR_SCREENTYPE_PHONE_LAND.equals(type)) {
                setScreenType(SCREENTYPE_PHONE_LAND);
            } else if (STR_SCREENTYPE_PHONE_PORT.equals(type)) {
                setScreenType(SCREENTYPE_PHONE_PORT);
            }
        }

        public static String getScreenTypeName() {
            switch (sScreenType) {
                case SCREENTYPE_PAD_LAND:
                    return "PAD_LAND";
                case SCREENTYPE_PAD_PORT:
                    return "PAD_PORT";
                case SCREENTYPE_PHONE_LAND:
                    return "PHONE_LAND";
                case SCREENTYPE_PHONE_PORT:
                    return "PHONE_PORT";
                default:
                    // Covers SCREENTYPE_PHONE and any code not listed above.
                    return "PHONE";
            }
        }
    }


    public static final class Package {
        private static final String sPackageName;
        private static final int sVersionCode;
        private static final String sVersionName;
        private static boolean isDebuggable = false;

        static {
            // A failed lookup is swallowed. info then stays null, so the version code falls back
            // to 0, the version name to null and isDebuggable to false.
            PackageInfo info = null;
            try {
                info = ApplicationContext.getContext().getPackageManager().getPackageInfo(ApplicationContext.getContext().getPackageName(), 0);
                // Masking the application flags gives true only when the debuggable bit is set.
                isDebuggable = (info.applicationInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            } catch (Throwable t) {
            }

            // This line sits outside the try, so a missing context still makes class
            // initialization fail here, even though the lookup's error above was swallowed.
            sPackageName = ApplicationContext.getContext().getPackageName();
            sVersionCode = null == info ? 0 : info.versionCode;
            sVersionName = null == info ? null : info.versionName;
        }

        public static boolean isDebuggable() {
            return isDebuggable;
        }

        public static String getPackageName() {
            return sPackageName;
        }

        public static String getVersionName() {
            return sVersionName;
        }

        public static int getVersionCode() {
            return sVersionCode;
        }
    }
}
