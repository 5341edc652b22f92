/*
 * Base activity that fixes the startup order for subclasses: onCreate logs the class name, asks
 * the subclass for its root view, runs the locale hook, sets that view as content, then runs the
 * intent and view hooks. initIntent runs again from onNewIntent so a reused activity rereads the
 * new extras. The remaining lifecycle overrides only call through to the superclass.
 */
package com.ralnetix.base.base

import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.ralnetix.base.utils.MyLogUtils

abstract class BaseActivity : AppCompatActivity() {
    lateinit var root: View
    var register = false
    var viewNotHideKeyboard: View? = null
    var TAG = BaseActivity::class.java.simpleName

    /**
     * Runs in the constructor, so vector drawables from resources are enabled before any layout
     * inflated in onCreate.
     */
    init {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        MyLogUtils.router(this::class.java.simpleName)
        // The lateinit root is assigned only here, so reading it before onCreate throws.
        root = initViewBinding()
        setLocale()
        setContentView(root)
        initIntent()
        initView(savedInstanceState)
    }

    private fun setLocale() {
    }

    /**
     * 获取绑定的视图布局，将子Activity的布局文件传递父Activity(绑定)
     */
    abstract fun initViewBinding(): View

    /**
     * 获取传过来的值
     */
    open fun initIntent() {

    }

    /**
     * 创建activity时调用，初始化一些需要在onCreate中处理的东西
     */
    open fun initView(savedInstanceState: Bundle?) {

    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Unless setIntent is called, getIntent still returns the original intent here.
        initIntent()
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return super.dispatchTouchEvent(ev)
    }

    open fun getThis(): BaseActivity {
        return this
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
    }


    override fun onDestroy() {
        super.onDestroy()
    }
}
