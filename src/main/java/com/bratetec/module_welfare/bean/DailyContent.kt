package com.bratetec.module_welfare.bean

import me.goldze.mvvmhabit.base.BaseModel
import java.io.Serializable

/**
 * 任务条件
 */
data class DailyContent(
    /**
     * 当前任务完成可获得的积分数
     */
    val gold:Int = 0,
    /**
     * 编码
     */
    val gather:String?,
    /**
     * 是否可以领取奖励
     * 0可以领取，1不可以领取（按钮是灰色的）
     */
    val is_receive:Int?,
    /**
     *类型
     */
    val gather_num:Int?,
    /**
     * 任务id
     */
    val id:String?,
    /**
     * 任务名
     */
    val name:String?,
    /**
     * 是否可以点击，
     * 1可以点，2是按钮灰的不可以点
     */
    val type:Int?,

    var gold_receive:Int
): BaseModel(), Serializable
