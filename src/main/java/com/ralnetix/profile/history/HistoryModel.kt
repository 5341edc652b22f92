/*
 * Holds a history result: a total count and nullable video rows.
 */
package com.ralnetix.profile.history

import com.ralnetix.base.dto.BaseVideoInfo

import me.goldze.mvvmhabit.base.BaseModel

class HistoryModel : BaseModel() {
    var total = 0
    var rows: ArrayList<BaseVideoInfo>? = null
}
