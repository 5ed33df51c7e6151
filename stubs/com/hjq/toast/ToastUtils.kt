// Stand-in for the ToastUtils library (not served by Maven): only the members this app calls.
package com.hjq.toast

import android.app.Application
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.widget.TextView
import android.widget.Toast

object ToastUtils {
    private lateinit var application: Application
    private lateinit var style: IToastStyle
    private val mainHandler = Handler(Looper.getMainLooper())

    @JvmStatic
    fun init(application: Application, style: IToastStyle) {
        this.application = application
        this.style = style
    }

    /** Shows [text] as a short toast in the init style, on the main thread. Empty text shows nothing. */
    @JvmStatic
    fun show(text: CharSequence?) {
        if (text.isNullOrEmpty()) return
        if (Looper.myLooper() == Looper.getMainLooper()) showNow(text) else mainHandler.post { showNow(text) }
    }

    @Suppress("DEPRECATION")
    private fun showNow(text: CharSequence) {
        val toast = Toast.makeText(application, text, Toast.LENGTH_SHORT)
        toast.view = TextView(application).apply {
            this.text = text
            setTextColor(style.textColor)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, style.textSizeSp)
            setPadding(style.paddingPx, style.paddingPx, style.paddingPx, style.paddingPx)
            background = GradientDrawable().apply {
                setColor(style.backgroundColor)
                cornerRadius = style.cornerRadiusPx
            }
        }
        toast.show()
    }
}
