/*
 * One entry of a Sign's content list, holding its coin amount, signed flag and id.
 */
package com.bratetec.module_welfare.bean

import java.io.Serializable

data class SignContent(

    /**
     * 获取的金额
     */
    val coin:Int = 0,
    /**
     * （几天前的）是否签到
     */
    var is_sign:Int = 0,
    /**
     * 道具id
     */
    val id:String?
):Serializable
