/*
 * Serializable banner record whose fields all default to null until set.
 */
package com.ralnetix.base.dto

import java.io.Serializable

class BannerInfo : Serializable {
    var link: String? = null
    var src: String? = null
    var source: String? = null //标题
    var background: String? = null //背景颜色
}
