/*
 * Keeps the text hidden from the moment new text is set until the next layout pass has run. On API
 * 26 and above, unless the view is GONE, setText makes it INVISIBLE and adds a layout-change
 * listener before passing the text to the base class, and that listener later posts the switch
 * back to VISIBLE.
 */
package ru.gardetra.sbis.document.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import kotlin.jvm.JvmOverloads

class AutoSizeBaselineTextView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && visibility != GONE) {
            visibility = INVISIBLE
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                ) {
                    // The listener removes itself on its first call, so only one layout pass per
                    // setText touches visibility.
                    v.removeOnLayoutChangeListener(this)
                    post {
                        this@AutoSizeBaselineTextView.visibility = VISIBLE
                    }
                }
            })
        }
        super.setText(text, type)
    }

}
