/*
 * Hosts the search screen, which opens through the ARouter path /search/SearchMainActivity.
 * onCreate sets the layout and styles the status and navigation bars with ImmersionBar. It then
 * places SearchFragment in R.id.container.
 */
package com.obvovan.film.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvovan.film.R
import com.gyf.immersionbar.ImmersionBar

@Route(path = "/search/SearchMainActivity")
class SearchMainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            navigationBarColor(com.ralnetix.base.R.color.transparent)
            transparentStatusBar()
            navigationBarDarkIcon(true)
            init()
        }
        // The fragment is added only on first creation. After recreation, the fragment manager
        // restores the existing fragment, and commitNow applies the transaction at once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SearchFragment.newInstance())
                .commitNow()
        }
    }
}
