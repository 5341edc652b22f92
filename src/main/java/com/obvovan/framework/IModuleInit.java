/*
 * Contract for two-phase module startup, each phase receiving the Application.
 */
package com.obvovan.framework;

import android.app.Application;

//模块初始化
public interface IModuleInit {
    boolean onInitAhead(Application mApplication);
    boolean onInitLow(Application mApplication);
}
