/*
 * Holds one discover response: the video rows, which may be null, and a total count.
 */
package com.obvovan.discover.dto

import com.ralnetix.base.dto.BaseVideoInfo
import java.util.ArrayList
import me.goldze.mvvmhabit.base.BaseModel

class DiscoverResponseDto : BaseModel() {
    var rows: ArrayList<BaseVideoInfo>? = null
    var total: Int = 0
}
