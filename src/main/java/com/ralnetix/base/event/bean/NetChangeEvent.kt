package com.ralnetix.base.event.bean

/**
 * 网络状态
 */
data class NetChangeEvent(
    var change :Boolean
)
