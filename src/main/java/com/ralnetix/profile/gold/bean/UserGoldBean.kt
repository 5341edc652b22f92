/*
 * Serializable holder for a user's gold count in num.
 */
package com.ralnetix.profile.gold.bean

import java.io.Serializable

data class UserGoldBean(
    var num: Int,
) : Serializable
