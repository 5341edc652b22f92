/*
 * A single-fragment activity: a SearchInputFragment is put into its layout's container.
 */
package com.obvovan.film.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.ralnetix.base.router.RouterActivityPath
import com.alibaba.android.arouter.facade.annotation.Route
import com.obvovan.film.R

/**
 * Hosts the search input screen opened from the search boxes.
 */
@Route(path = RouterActivityPath.Search.PAGER_MAIN_ACTIVIVY)
class SearchActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)
        // After recreation the fragment manager restores the fragment on its own, so adding it
        // again would stack a second one. commitNow attaches it before onCreate returns.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, SearchInputFragment.newInstance())
                .commitNow()
        }
    }
}
