/*
 * One recommended item with its id, names, image and source, shown in the banner.
 */
package com.taldavik.module_videodialog.bean

import me.goldze.mvvmhabit.base.BaseModel

data class RecommendData(
    val id: Int,
    val name: String,
    val simplename: String,
    val img: String,
    val source: String
): BaseModel()
