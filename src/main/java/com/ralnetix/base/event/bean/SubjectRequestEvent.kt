/*
 * Serializable data event holding a single integer type value.
 */
package com.ralnetix.base.event.bean

import java.io.Serializable

data class SubjectRequestEvent (
    var type :Int
): Serializable
