/*
 * Mutable settings for one profile row: title, resId, switch and line flags, a nullable binding
 * and an action lambda.
 */
package com.ralnetix.profile

import com.ralnetix.profile.databinding.ItemPrileActionViewBinding

class ProfileItemAction {
    var profileBinding: ItemPrileActionViewBinding? = null
    var resId: Int = 0
    var switchButton = false
    var line = false
    var isShowLine = false
    var title: String = ""
    var action: () -> Unit = {}
}
