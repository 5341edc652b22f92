package com.bratetec.module_welfare.bean

import me.goldze.mvvmhabit.base.BaseModel
import java.io.Serializable

/**
 * 签到类
 */
data class Sign(

    /**
     * 所属的标题
     */
    val title:String?,

    /**
     * 签到次数（看一次广告+1次）
     */
    var signnum:Int = 0,

    /**
     * 是否可以兑换
     */
    var is_change:Int = 0,

    var content:ArrayList<SignContent>?
): BaseModel(),Serializable
