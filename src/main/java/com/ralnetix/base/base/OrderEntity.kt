/*
 * An immutable, serializable pair of order identifiers that extends BaseModel.
 */
package com.ralnetix.base.base

import java.io.Serializable

import me.goldze.mvvmhabit.base.BaseModel

data class OrderEntity(
    val out_trade_no: String,
    val id: String
) : BaseModel(),Serializable
