/*
 * Holds a home tab position in a mutable, value-compared data class.
 */
package com.ralnetix.base.bean

data class HomeTabIndex(var index:Int)
