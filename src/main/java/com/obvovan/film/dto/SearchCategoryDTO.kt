/*
 * Holds three nullable lists of filter options, carried as typedata in SearchResponseData.
 */
package com.obvovan.film.dto

import java.io.Serializable

class SearchCategoryDTO : Serializable {

    var category: List<SearchCategoryInfo>? = null
    var type: List<SearchCategoryInfo>? = null
    var year: List<SearchCategoryInfo>? = null
}
