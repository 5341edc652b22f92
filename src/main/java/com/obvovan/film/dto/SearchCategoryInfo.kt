/*
 * Holds one filter option, with nullable id, name and nickname.
 */
package com.obvovan.film.dto

import java.io.Serializable

class SearchCategoryInfo : Serializable {
    var id: Int? = null
    var name: String? = null
    var nickname: String? = null
}
