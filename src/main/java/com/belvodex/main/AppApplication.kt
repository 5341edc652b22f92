package com.belvodex.main

import com.obvovan.framework.IModuleInit
import com.obvovan.framework.log.Log
import com.ralnetix.base.config.AppConfig
import com.ralnetix.base.config.ModuleLifecycleReflexs
import com.ralnetix.base.utils.DeviceUtils
import com.tencent.mmkv.MMKV
import me.goldze.mvvmhabit.base.BaseApplication

/**
 * The app's Application. Sets up what every module reads (MMKV, the device uuid that loginuuid
 * sends), then runs the module inits named in ModuleLifecycleReflexs: every onInitAhead in the
 * listed order, then every onInitLow.
 */
open class AppApplication : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // MMKV has to be ready before any module init reads or writes it.
        MMKV.initialize(this)
        // Set before the module inits run, so anything they send already carries the device id.
        AppConfig.uuid = DeviceUtils.getAndroidID(this)

        // All inits are loaded up front, so every onInitAhead finishes before any onInitLow
        // starts.
        val moduleInits = ModuleLifecycleReflexs.initModuleNames.mapNotNull { loadModuleInit(it) }
        for (moduleInit in moduleInits) {
            moduleInit.onInitAhead(this)
        }
        for (moduleInit in moduleInits) {
            moduleInit.onInitLow(this)
        }
    }

    /**
     * The inits are named by string, so a class that is missing or renamed is logged here and
     * skipped instead of stopping the start.
     */
    private fun loadModuleInit(className: String): IModuleInit? {
        return try {
            // Each listed class needs a no-argument constructor.
            Class.forName(className).getDeclaredConstructor().newInstance() as IModuleInit
        } catch (e: ReflectiveOperationException) {
            Log.e("AppApplication", "module init not loaded: $className ($e)")
            null
        }
    }
}
