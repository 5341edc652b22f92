/*
 * An immutable purchase record that carries acknowledgement, order and product identifiers, state,
 * time and token.
 */
package com.ralnetix.base.base

import java.io.Serializable

import me.goldze.mvvmhabit.base.BaseModel

/**
 * Data-class equality compares all seven fields, and the class extends BaseModel and Serializable.
 */
data class GPayResult(
    val acknowledged: Boolean,
    val orderId: String,
    val packageName: String,
    val productId: String,
    val purchaseState: Int,
    val purchaseTime: Long,
    val purchaseToken: String
) : BaseModel(),Serializable
