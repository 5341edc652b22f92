package com.ralnetix.base.utils

import java.math.BigDecimal

object NumberUtils {
    /**
     * Exact product of two decimal strings; a missing or malformed value counts as 0.
     * For example "12.50" times "2" gives 25.0.
     */
    @JvmStatic
    fun multiply(a: String?, b: String?): Double =
        toDecimal(a).multiply(toDecimal(b)).toDouble()

    /**
     * Goes through toString so 0.1 stays 0.1 rather than its exact binary double.
     */
    @JvmStatic
    fun multiply(a: Number, b: Number): Double =
        BigDecimal(a.toString()).multiply(BigDecimal(b.toString())).toDouble()

    /**
     * Blank or non-numeric text gives zero, e.g. multiply(" 3 ", null) is 0.0.
     */
    private fun toDecimal(value: String?): BigDecimal =
        value?.trim()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
}
