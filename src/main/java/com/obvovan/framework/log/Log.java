/*
 * Thin wrappers over KLog that put LOG_PRE in front of every tag, so all calls share one tag
 * prefix.
 */
package com.obvovan.framework.log;

import me.goldze.mvvmhabit.utils.KLog;

public class Log
{
    public static final String LOG_PRE = "-";

    public static void i(String tag, String msg)
    {
        KLog.i(LOG_PRE + tag, msg);
    }

    /**
     * With no tag given, LOG_PRE alone serves as the tag.
     */
    public static void i(String msg)
    {
        KLog.i(LOG_PRE, msg);
    }

    public static void d(String tag, String msg)
    {
        KLog.d(LOG_PRE + tag, msg);
    }

    public static void e(String tag, String msg)
    {
        KLog.e(LOG_PRE + tag, msg);
    }
}
