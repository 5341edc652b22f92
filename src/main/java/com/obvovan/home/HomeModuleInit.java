/*
 * Home module hooks for both startup phases; each one only logs an error-level message and returns
 * false.
 */
package com.obvovan.home;

import android.app.Application;

import com.obvovan.framework.IModuleInit;

import me.goldze.mvvmhabit.utils.KLog;

public class HomeModuleInit implements IModuleInit
{
    @Override
    public boolean onInitAhead(Application mApplication)
    {
        KLog.e("Home模块初始化 -- onInitAhead");
        return false;
    }

    @Override
    public boolean onInitLow(Application mApplication)
    {
        KLog.e("Home模块初始化 -- onInitLow");
        return false;
    }
}
