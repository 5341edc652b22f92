/*
 * Integer codes for daily task kinds, sign-in kinds and reward button states, kept as compile-time
 * constants; each number only has meaning within its own group.
 */
package com.bratetec.module_welfare.bean

import java.io.Serializable

/**
 * Groups share values: 1 is both TYPE_DAILY_0 and TYPE_SIGN, and 6 is both TYPE_DAILY_5 and
 * TYPE_VIP.
 */
object DailyType :Serializable{
    /**
     * 签到任务
     */
    const val TYPE_DAILY_0:Int = 1
    /**
     * 追更
     */
    const val TYPE_DAILY_1:Int = 2
    /**
     * 开通会员
     */
    const val TYPE_DAILY_2:Int = 3
    /**
     * 观看广告
     */
    const val TYPE_DAILY_3:Int = 4
    /**
     * 会员任务
     */
    const val TYPE_DAILY_4:Int = 5
    /**
     * 完成所有任务
     */
    const val TYPE_DAILY_5:Int = 6
    /**
     * 签到类型
     */
    /**
     * 签到
     */
    const val TYPE_SIGN = 1
    /**
     * 推送
     */
    const val TYPE_PUSH = 7
    /**
     * 追更
     */
    const val TYPE_TRACK = 2
    /**
     * 会员还是啥子东西
     */
    const val TYPE_VIP = 6
    /**
     * 视频广告
     */
    const val TYPE_AD = 3
    /**
     * 签到观看广告
     */
    const val TYPE_WATCH = 4
    /**
     * 兑换状态
     */
    const val CHANGE_STATUS = 0
    /**
     * 已领取
     */
    const val RECEIVE_STATUS = 1
    /**
     * 去完成
     */
    const val DO_STATUS = 2
}
