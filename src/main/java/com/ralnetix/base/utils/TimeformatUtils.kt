/*
 * Computes a VIP end time by adding 12, 6 or 1 months to a start time, chosen by the product's
 * place in the VIP list, and formats the result as a date. The getVipDate variants keep adding
 * periods until the end reaches now and differ only in the date separator.
 */
package com.ralnetix.base.utils

import com.ralnetix.base.billing.VipBean

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeformatUtils {
    //获取 vip到期时间
    fun getEndVIPTime(productId: String, list: List<VipBean>, starTime: Long): Long {
        // With fewer than three products the current time is returned, since list[0] and list[1]
        // are read below.
        if (list.size < 3) {
            return Date().time
        }
        val cal: Calendar = Calendar.getInstance()
        cal.time = Date(starTime)
        // first product: 12 months, second: 6 months, any other: 1 month
        val monthTime: Int =
            if (productId == list[0].googlepid) 12 else if (productId == list[1].googlepid) 6 else 1
        cal.add(Calendar.MONTH, monthTime)
        return cal.time.time


    }

    fun getVipDate(productId: String, list: List<VipBean>, starTime: Long): String {
        var vipDate = getEndVIPTime(productId, list, starTime)
        val time = Date().time
        // For example, a 1-month product bought Jan 1 and checked mid-March steps Feb 1, Mar 1,
        // Apr 1, stopping at the first end not before now.
        while (vipDate < time) {
            vipDate = getEndVIPTime(productId, list, vipDate)
        }
        return SimpleDateFormat("yyyy.MM.dd").format(Date(vipDate))
    }

    fun getVipDate1(productId: String, list: List<VipBean>, starTime: Long): String {
        var vipDate = getEndVIPTime(productId, list, starTime)
        val time = Date().time
        while (vipDate < time) {
            vipDate = getEndVIPTime(productId, list, vipDate)
        }

        return SimpleDateFormat("yyyy/MM/dd").format(Date(vipDate))
    }

    fun stampToDate(dataTime: Long): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm").format(Date(dataTime))
    }
}
