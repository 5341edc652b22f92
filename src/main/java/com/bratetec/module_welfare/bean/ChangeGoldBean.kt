package com.bratetec.module_welfare.bean

import me.goldze.mvvmhabit.base.BaseModel
import java.io.Serializable

/**
 *兑换实体类
 */
data class ChangeGoldBean(

    val id:Int?,
    //兑换类型
    val type:Int,
    //兑换的积分
    val gold:Int


): BaseModel(),Serializable
