/*
 * Serializable data event carrying a single Boolean open flag.
 */
package com.ralnetix.base.event.bean

import java.io.Serializable

data class OpenNavigationEvent(
    var open : Boolean
) :Serializable
