/*
 * Tests the VIP end dates from TimeformatUtils against three VipBean plans, listed as year, half
 * and month. Only their pid is set. millis turns a date into local midnight, and dotted formats it
 * as yyyy.MM.dd.
 */
package com.ralnetix.base.utils

import com.ralnetix.base.billing.VipBean
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class TimeformatUtilsTest {
    /**
     * pid is the sixth constructor argument; every other field is empty.
     */
    private fun plan(pid: String) = VipBean("", "", "", "", "", pid, "")
    private val plans = listOf(plan("year"), plan("half"), plan("month"))
    private fun millis(date: LocalDate) = date.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli()
    private fun dotted(date: LocalDate) = date.format(DateTimeFormatter.ofPattern("yyyy.MM.dd"))

    @Test
    fun vipEndsOneTermAfterTheStartAndRenewsPastTerms() {
        val today = LocalDate.now()
        // Started yesterday, the half term ends six months after the start and is still ahead, so
        // no renewal is added.
        assertEquals(dotted(today.minusDays(1).plusMonths(6)), TimeformatUtils.getVipDate("half", plans, millis(today.minusDays(1))))
        // A pid that matches no plan gets a one-month term.
        assertEquals(dotted(today.minusDays(1).plusMonths(1)), TimeformatUtils.getVipDate("other", plans, millis(today.minusDays(1))))
        // a year bought 13 months ago has been renewed once
        val start = today.minusMonths(13)
        // Start 13 months ago plus a 12-month term is already past, so one renewal adds another
        // 12, giving 24 months from the start; getVipDate1 uses slashes instead of dots.
        assertEquals(
            start.plusMonths(24).format(DateTimeFormatter.ofPattern("yyyy/MM/dd")),
            TimeformatUtils.getVipDate1("year", plans, millis(start))
        )
        // fewer than three plans: no term is known
        assertEquals(dotted(today), TimeformatUtils.getVipDate("half", plans.take(2), millis(today.minusYears(1))))
    }
}
