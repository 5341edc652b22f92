/*
 * Provides one lazily created coroutine scope; its SupervisorJob lets children fail independently.
 */
package com.ralnetix.detail.config

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 *Describe:全局协程作用域
 */
object MediaScope {
    val applicationScope by lazy {
        CoroutineScope(SupervisorJob())
    }

}
