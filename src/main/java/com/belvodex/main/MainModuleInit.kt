package com.belvodex.main

import android.app.Application
import com.example.firebase.eventPoint.AppsFlyerUtils
import com.example.firebase.eventPoint.FireBaseUtils
import com.facebook.FacebookSdk
import com.fs.libapplovin.ApplovinUtils
import com.obvovan.framework.IModuleInit
import com.obvovan.framework.log.Log

/**
 * Main module init, loaded by the class name listed in ModuleLifecycleReflexs. Starts the services
 * the main module's screens report to: the Facebook SDK (EventPointUtil reads its context), Firebase
 * analytics and messaging, AppsFlyer, and the AppLovin ad SDK.
 */
class MainModuleInit : IModuleInit {

    /**
     * Runs in the first pass, so these SDKs are up before any module's onInitLow.
     */
    override fun onInitAhead(application: Application): Boolean {
        // The Facebook SDK comes first: FireBaseUtils.init creates its event logger.
        @Suppress("DEPRECATION")
        FacebookSdk.sdkInitialize(application)
        FireBaseUtils.getInstance().init(application)
        AppsFlyerUtils.getInstance().init(application)
        // The AppLovin SDK starts here, before any screen loads an ad.
        ApplovinUtils.initApplovinSDK(application)
        Log.i("MainModuleInit", "主模块初始化 -- onInitAhead")
        // AppApplication does not read the return value.
        return false
    }

    /**
     * The late pass only logs.
     */
    override fun onInitLow(application: Application): Boolean {
        Log.i("MainModuleInit", "主模块初始化 -- onInitLow")
        return false
    }
}
