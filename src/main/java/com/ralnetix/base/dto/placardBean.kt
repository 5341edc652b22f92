/*
 * Serializable container of two nullable placard lists, each defaulting to null.
 */
package com.ralnetix.base.dto

import java.io.Serializable
import java.util.ArrayList

class placardBean(
    val marketing: ArrayList<placardListBean>? = null,
    val profundity: ArrayList<placardListBean>? = null
) : Serializable
