/*
 * A serializable pair of order and coins identifiers, both non-null strings.
 */
package com.ralnetix.base.base

import java.io.Serializable

data class PurchasesData(
    val orderId: String,
    val coinsId: String
):Serializable
