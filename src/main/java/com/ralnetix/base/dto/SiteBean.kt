/*
 * Serializable pair of string flags, both required at construction.
 */
package com.ralnetix.base.dto

import java.io.Serializable

class SiteBean(
    val isopenadmg: String,
    val isopenadactivate: String
) : Serializable
