/*
 * Serializable entry of three required strings, fixed after construction.
 */
package com.ralnetix.base.dto

import java.io.Serializable

class placardListBean(
    val src: String,
    val content: String,
    val source: String
) : Serializable
