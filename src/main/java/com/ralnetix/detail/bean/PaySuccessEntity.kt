/*
 * Serializable payment result holding an id, a name and a videourl.
 */
package com.ralnetix.detail.bean

import java.io.Serializable

data class PaySuccessEntity(val id:String, val name:String, val videourl:String):
    Serializable {
}
