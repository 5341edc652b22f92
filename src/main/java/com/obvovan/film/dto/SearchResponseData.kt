/*
 * Holds one page of search results: the filter options, the video rows and total, which defaults
 * to 0.
 */
package com.obvovan.film.dto

import com.ralnetix.base.dto.BaseVideoInfo
import me.goldze.mvvmhabit.base.BaseModel

class SearchResponseData: BaseModel() {
    var typedata: SearchCategoryDTO? = null
    var rows: ArrayList<BaseVideoInfo>? = null
    var total:Int = 0
}
