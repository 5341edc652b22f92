/*
 * Serializable data event carrying one integer type value.
 */
package com.ralnetix.base.event.bean

import java.io.Serializable

data class SubjectGoodEvent(var type:Int) : Serializable
