// Stand-in for MVVMHabit's BaseApplication (the library is not served): the application that keeps itself as the process-wide instance.
package me.goldze.mvvmhabit.base;

import android.app.Application;

public class BaseApplication extends Application {
    private static Application sInstance;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
    }

    /**
     * Gives null before onCreate; MVVMHabit throws.
     */
    public static Application getInstance() {
        return sInstance;
    }
}
