// Stand-in for MVVMHabit's ConvertUtils (the library is not served): dp to px on the system display density.
package me.goldze.mvvmhabit.utils;

import android.content.res.Resources;

public final class ConvertUtils {
    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
