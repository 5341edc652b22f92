/*
 * Serializable section with a required title and style and an optional video list.
 */
package com.ralnetix.base.dto

import java.io.Serializable
import java.util.ArrayList

class videomodelBean(
    val title: String,
    val style: String,
    val videocontent: ArrayList<BaseVideoInfo>? = null
) : Serializable
