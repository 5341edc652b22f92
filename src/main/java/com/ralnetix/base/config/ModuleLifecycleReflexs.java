/*
 * Lists initializer class names as plain strings in load order, base module first; a misspelled
 * name is only caught when something loads it by that name.
 */
package com.ralnetix.base.config;

public class ModuleLifecycleReflexs {

    private static final String BaseInit = "com.ralnetix.base.base.BaseModuleInit";
    private static final String MainInit = "com.belvodex.main.MainModuleInit";
    private static final String HomeInit = "com.obvovan.home.HomeModuleInit";

    private static final String VideoInit = "com.ralnetix.detail.config.VideoModuleInit";


    /**
     *   先加载基础模块
     */
    public static String[] initModuleNames = {
            BaseInit,
            MainInit,
            HomeInit,

            VideoInit
    };

}
