package com.bratetec.module_welfare.bean

import me.goldze.mvvmhabit.base.BaseModel
import java.io.Serializable

/**
 * All fields except title have defaults, so Kotlin needs only a title to build one. The counters
 * and reward flags are var so a screen can update them in place after a claim or an ad view, while
 * type, addailyviews and sum stay fixed.
 */
data class Daily(
    /**
     * 标题：新版的话，"每日签到""每日任务""累计完成全部任务可获得..."
     * 旧版的话 "每日任务"
     */
    val title:String?,
    /**
     * 类型
     * 0代表新版
     * 1代表旧版本
     */
    val type:Int = 0,
    /**
     * 任务类型 用于区分
     * 1.签到
     * 2.追更
     * 3.开通会员
     * 4.视频广告
     * 5.完成所有任务
     */
    var dailytype:Int = 0,
    /**
     * 是否可领取奖励
     */
    var is_change:Int = 0,
    /**
     * 获取的金币
     */
    var gold:Int = 0,
    /**
     * 完成的次数
     */
    var count:Int = 0,
    /**
     *起始次数
     */
    var start_count:Int = 0,
    /**
     *结束次数
     */
    var end_count:Int = 0,
    /**
     *已经看广告的次数
     */
    var adnum:Int = 0,
    /**
     * 可看次数
     */
    val addailyviews:Int = 0,
    /**
     *  每日一共能看的次数
     */
    val sum:Int = 0,
    /**
     * 剩余观看剩余次数 随观看次数变化 看一次
     */
    var residue:Int = 0,
    var content:ArrayList<DailyContent>? = null
): BaseModel(),Serializable
