/*
 * Shows the activity_test layout and holds cardImages, six drawables that alternate between two
 * card images.
 */
package com.obvovan.film.ui.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.obvovan.film.R

class TestActivity : AppCompatActivity() {

    @JvmField
    val cardImages = arrayOf(
        R.drawable.ic_card_1,
        R.drawable.ic_card_2,
        R.drawable.ic_card_1,
        R.drawable.ic_card_2,
        R.drawable.ic_card_1,
        R.drawable.ic_card_2
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_test)
    }
}
