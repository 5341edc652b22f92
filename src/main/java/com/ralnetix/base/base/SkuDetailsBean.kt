/*
 * An immutable, serializable product listing with identifier, type, display text, icon URL, and
 * price as a string with its currency code.
 */
package com.ralnetix.base.base

import java.io.Serializable

import me.goldze.mvvmhabit.base.BaseModel

data class SkuDetailsBean(
    val productId: String,
    val type: String,
    val title: String,
    val name: String,
    val iconUrl: String,
    val description: String,
    val price: String,
    val price_currency_code: String
) : BaseModel(),Serializable
