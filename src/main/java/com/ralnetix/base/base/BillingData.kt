/*
 * Serializable pair of an order id and a product id.
 */
package com.ralnetix.base.base

import java.io.Serializable
import me.goldze.mvvmhabit.base.BaseModel

data class BillingData(val orderId: String, val productId: String):BaseModel(),Serializable
