/*
 * Runs the base layer's start-up work. The early hook sets up the crash screen, stores the
 * application context, starts the billing lifecycle and logging, starts the router, then calls the
 * social and RPC setup helpers. The late hook only logs. Both hooks return false.
 */
package com.ralnetix.base.base;

import android.app.Application;

import com.ralnetix.base.R;
import com.ralnetix.base.facebook.FaceBookSDKInit;
import com.ralnetix.base.global.ApplicationContext;
import com.ralnetix.base.global.Globals;
import com.ralnetix.base.rpc.RpcServerInit;
import com.alibaba.android.arouter.launcher.ARouter;
import com.obvovan.framework.IModuleInit;
import com.obvovan.framework.log.Log;

import me.goldze.mvvmhabit.crash.CaocConfig;
import me.goldze.mvvmhabit.utils.KLog;

public class BaseModuleInit implements IModuleInit {
    @Override
    public boolean onInitAhead(Application application) {
        // The crash-screen settings are applied first, but enabled(false) leaves global exception
        // capture off, so the options after it only matter if it is switched on.
        CaocConfig.Builder.create()
                .backgroundMode(0) //背景模式
                .enabled(false)//是否启动全局异常捕获
                .showErrorDetails(false) //是否显示错误详细信息
                .showRestartButton(true) //是否显示重启按钮
                .trackActivities(true) //是否跟踪Activity
                .minTimeBetweenCrashesMs(2000) //崩溃的间隔时间(毫秒)
                .errorDrawable(R.drawable.icon_nointernet) //错误图标
                .apply();
        ApplicationContext.setContext(application.getApplicationContext());
        ApplicationContext.initBillingClientLifecycle(application);
        KLog.init(true);
        // ARouter only honors log and debug mode when they are enabled before ARouter.init runs.
        if (Globals.Package.isDebuggable()) {
            // 打印日志
            ARouter.openLog();
            // 开启调试模式
            ARouter.openDebug();
        }
        ARouter.init(application);
        FaceBookSDKInit.init(application);
        RpcServerInit.init(application);
        Log.i("BaseModuleInit", "基础层初始化 -- FaceBookSDKInit");
        return false;
    }

    @Override
    public boolean onInitLow(Application application) {
        Log.i("BaseModuleInit", "基础层初始化 -- onInitLow");
        return false;
    }
}
