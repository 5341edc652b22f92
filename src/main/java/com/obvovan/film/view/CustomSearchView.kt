/*
 * Search bar that inflates its own input row and copies part of SearchView's behaviour. Text
 * changes and submits from the autocomplete field go to a SearchView.OnQueryTextListener, a close
 * button clears the text, and the query hint falls back to a default string. The constructors
 * inflate nothing, and several methods use non-null assertions, so initViews must run before any
 * method that reads the field or the close button. A request to show the keyboard can be put off
 * through pendingShowIme until an input connection is created; a posted runnable then shows it.
 */
package com.obvovan.film.view

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import com.ralnetix.base.utils.dp2px
import com.obvovan.film.R

class CustomSearchView : LinearLayoutCompat{


    private var searchSrcText: AppCompatAutoCompleteTextView? = null
    private var closeButton:ImageView? = null
    private var queryTextListener: SearchView.OnQueryTextListener? = null

    private var searchButton:ImageView? =null
    private var editFrame:ViewGroup?=null
    /**
     * Notified on every editor action, after the submit handling.
     */
    private var editClickListener:OnEditClickListener? = null
    /**
     * Last text passed to onTextChanged, used to skip repeat notifications for the same text.
     */
    private var previousQuery:String? = null

    private var currentText:CharSequence? = null
    private var customQueryHint:String? = null
    private var defaultQueryHint:String? = null
    /**
     * Set when a keyboard request arrives while the input method is not active for this view. It
     * is cleared once the keyboard is shown or hidden.
     */
    private var pendingShowIme:Boolean = false

    constructor(context: Context) : this(context,null,0)

    constructor(context: Context, set:AttributeSet?) : this(context,set,0)

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs) {
    }

    fun getQueryHint():String?{
        // A custom hint set through setQueryHint wins; when it is null, the default from initViews
        // is used.
        return customQueryHint ?: defaultQueryHint
    }

    //显示输入框获取焦点，弹出键盘
    private val showImeRunnable = Runnable {
        showSoftInputIfNecessary()
    }

    //点击关闭按钮
    private val closeClickListener = OnClickListener {
        // Only clicks on the close button itself clear the field.
        if (it == closeButton){
            onCloseClicked()
        }
    }

    //监听输入框文本的改变
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Delegates to the outer onTextChanged, which records the text and updates the close
            // button.
            onTextChanged(s)
        }

    }
    //点击搜索
    private val editorActionListener = TextView.OnEditorActionListener { view, i, keyEvent ->
        onSubmitQuery()
        // Runs after onSubmitQuery for every editor action, even when blank text made the submit
        // do nothing. Returning true consumes the action.
        editClickListener?.onEditClick()
        true
    }

    //初始化控件
    fun initViews(){
        // attachToRoot is true, so the returned view is this container, and the later findViewById
        // calls search the inflated row.
        val view = LayoutInflater.from(context).inflate(R.layout.search_view_bar_input,
            this,true)
        searchSrcText = view.findViewById(R.id.search_src_text)
        searchSrcText?.addTextChangedListener(textWatcher)
        searchSrcText?.setOnEditorActionListener(editorActionListener)
        searchSrcText?.isCursorVisible = true

        editFrame = findViewById(R.id.search_edit_frame)
        searchButton = findViewById(R.id.search_button)
        closeButton = findViewById(R.id.search_close_btn)
        closeButton?.setOnClickListener(closeClickListener)

        // The default hint is loaded only here, so before initViews getQueryHint returns the
        // custom hint or null.
        defaultQueryHint = context.getString(R.string.search_input_hint)
        updateQueryHint()
    }

    fun setOnEditClickListener(onEditClickListener: OnEditClickListener){
        this.editClickListener = onEditClickListener
    }

    interface OnEditClickListener{
        fun onEditClick()
    }

    fun showFocus(): Boolean {
        requestFocus()
        searchSrcText?.requestFocus()
        return true
    }

    fun setOnQueryTextListener(onQueryTextListener: SearchView.OnQueryTextListener) {
        queryTextListener = onQueryTextListener
    }

    fun setQueryHint(hint:String?){
        customQueryHint = hint
        updateQueryHint()
    }

    fun hindImage(){
        searchButton?.visibility = View.GONE
        // With the search icon hidden, 12 dp of left padding keeps the text off the edge.
        editFrame?.setPadding(dp2px(12),0,0,0)
    }

    fun updateQueryHint(){
        val hint:String? = getQueryHint()
        searchSrcText?.hint = hint
    }

    //设置输入框内容
    fun setQuery(query:CharSequence?){
        searchSrcText?.setText(query)
        val text:CharSequence? = searchSrcText?.text
        if (text != null){
            // Puts the cursor after the last character of the new text.
            searchSrcText?.setSelection(text.length)
            currentText = text
        }
    }

    val query:CharSequence?
        get() = searchSrcText?.text

    //搜索点击关闭事件
    fun onCloseClicked(){
        var text = searchSrcText!!.text
        // Clearing an empty field does nothing. Otherwise the field is emptied and refocused, and
        // the keyboard is requested.
        if (!TextUtils.isEmpty(text)){
            searchSrcText!!.setText("")
            searchSrcText!!.requestFocus()
            setImeVisibility(true)
        }
    }

    /**
     * 设置键盘是否可见
     */
    fun setImeVisibility(visible:Boolean){
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Hiding cancels any deferred show. If the input method is already active for this view,
        // the keyboard shows at once; otherwise the request is recorded, and
        // onCreateInputConnection carries it out later.
        if (!visible){
            pendingShowIme = false
            removeCallbacks(showImeRunnable)
            imm.hideSoftInputFromWindow(getWindowToken(), 0)
        }else if (imm.isActive(this)) {
            pendingShowIme = false
            removeCallbacks(showImeRunnable)
            imm.showSoftInput(this, 0)
        } else {
            pendingShowIme = true
        }
    }

    //弹出输入法
    fun showSoftInputIfNecessary(){
        // Shows the keyboard only when a deferred request is pending, then clears the request so a
        // later post does nothing.
        if (this.pendingShowIme) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(this, 0)
            this.pendingShowIme = false
        }
    }

    //点击搜索
    fun onSubmitQuery(){
        val text = searchSrcText!!.text
        // Blank text is ignored, since "  " has a trimmed length of 0. The keyboard is hidden
        // unless a listener exists and returns true from onQueryTextSubmit.
        if (text!=null && TextUtils.getTrimmedLength(text)>0){
            if (queryTextListener == null || !queryTextListener!!.onQueryTextSubmit(text.toString())){
                setImeVisibility(false)
            }
        }
    }

    //文本变化时
    fun onTextChanged(newText:CharSequence){
        var text:CharSequence? = searchSrcText!!.text
        currentText = text
        val hasText:Boolean = !TextUtils.isEmpty(text)
        updateCloseButton()
        // Typing "ab" and then setting "ab" again reports onQueryTextChange once, because the
        // second text matches previousQuery.
        if (queryTextListener!=null &&
            !TextUtils.equals(newText, previousQuery)){
            queryTextListener!!.onQueryTextChange(newText.toString())
        }
        previousQuery = newText.toString()
    }

    //是否显示关闭按钮
    fun updateCloseButton(){
        val text:CharSequence? = searchSrcText!!.text
        val hasText = !TextUtils.isEmpty(text)
        // The close button is visible only while there is text, and its drawable state follows the
        // same condition.
        closeButton!!.visibility = if (hasText) View.VISIBLE else View.GONE
        var closeButtonImg = closeButton!!.drawable

        if (closeButtonImg!=null){
            closeButtonImg.setState(if (hasText) View.ENABLED_STATE_SET else View.EMPTY_STATE_SET)
        }
    }

    override fun onCreateInputConnection(editorInfo: EditorInfo?): InputConnection? {
        val ic = super.onCreateInputConnection(editorInfo)
        // A pending keyboard request is replayed once an input connection exists. Removing the
        // runnable before posting keeps it from being queued twice.
        if (this.pendingShowIme) {
            removeCallbacks(this.showImeRunnable)
            post(showImeRunnable)
        }
        return ic
    }


}
