/*
 * Carries a welfare response's sign data and daily entry list, both nullable.
 */
package com.bratetec.module_welfare.bean

import java.io.Serializable

import me.goldze.mvvmhabit.base.BaseModel

data class WelfareBean(
    val sign: Sign?,
    val daily: ArrayList<Daily>?
) : BaseModel(), Serializable
