/*
 * Serializable home-screen payload grouping video lists, module sections, configuration and
 * placards; every property is nullable and defaults to null when absent.
 */
package com.ralnetix.base.dto

import java.io.Serializable
import java.util.ArrayList

import me.goldze.mvvmhabit.base.BaseModel

class HomeConfigData(
    val hotdata: ArrayList<BaseVideoInfo>? = null,
    val givedata: ArrayList<BaseVideoInfo>? = null,
    val listnew: ArrayList<BaseVideoInfo>? = null,
    val videomodellist: ArrayList<videomodelBean>? = null,
    val config: HomeConfig? = null,
    val placard: placardBean? = null
) : BaseModel(), Serializable
