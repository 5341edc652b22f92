/*
 * Response body of getSearchHotData: two nullable video lists, everyone and hot.
 */
package com.obvovan.film.bean

import com.ralnetix.base.dto.BaseVideoInfo
import me.goldze.mvvmhabit.base.BaseModel

class SearchHotResponseData: BaseModel() {
    var everyone: ArrayList<BaseVideoInfo>? = null
    var hot: ArrayList<BaseVideoInfo>? = null
}
