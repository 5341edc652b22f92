/*
 * Holds a titled, nullable list of videos and an isHot flag that defaults to false.
 */
package com.obvovan.film.dto

import com.ralnetix.base.dto.BaseVideoInfo
import me.goldze.mvvmhabit.base.BaseModel

class FullHotDto : BaseModel() {
    var data : List<BaseVideoInfo>? = null
    var title : String? = null

    var isHot :Boolean = false
}
