package com.bratetec.module_welfare.bean

import me.goldze.mvvmhabit.base.BaseModel
import java.io.Serializable

/**
 * 转盘数据
 */
data class LotteryBean(
    val id:Int,
    //奖励标题
    val name:String
): BaseModel(), Serializable
