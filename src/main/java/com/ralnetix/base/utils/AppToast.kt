/*
 * Shows a short toast whose body is an app layout with the message placed in its text view;
 * callers choose a bottom or centered position, or a white style that is always centered.
 */
package com.ralnetix.base.utils

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import android.widget.Toast
import com.ralnetix.base.R

object AppToast {
    fun show(context: Context?, str: String, isCenter: Boolean = false) {
        val toast = Toast(context)
        val inflater = LayoutInflater.from(context)
        // Inflating with a null parent means the root's own layout_ attributes are dropped, so the
        // toast wraps the view at its natural size.
        val toastView: View = inflater.inflate(R.layout.layout_toast, null)
        val tv_toast_message = toastView.findViewById<TextView>(R.id.tv_toast_message)
        tv_toast_message.text = str
        toast.view = toastView
        if(isCenter){
            toast.setGravity(Gravity.CENTER, 0, 0)
        }else{
            // Sits at the bottom, raised 150 pixels (not dp) from the edge.
            toast.setGravity(Gravity.BOTTOM, 0, 150)
        }
        toast.duration = Toast.LENGTH_SHORT
        toast.show()

    }
    /**
     * Same flow as show, but with the white layout and a fixed center position.
     */
    fun showWhite(context: Context?, str: String) {
        val toast = Toast(context)
        val inflater = LayoutInflater.from(context)
        val toastView: View = inflater.inflate(R.layout.layout_white_toast, null)
        val tv_toast_message = toastView.findViewById<TextView>(R.id.tv_toast_message)
        tv_toast_message.text = str
        toast.view = toastView
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.duration = Toast.LENGTH_SHORT
        toast.show()

    }
}
