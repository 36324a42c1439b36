/*
 * A SbisTextView whose text setter registers a one-shot layout-change listener before it applies
 * new text, on API 26 (Android O) and above. On the next layout change the listener removes itself
 * and posts a requestLayout and a switch to VISIBLE, so one more layout pass follows the text
 * change; below API 26 the text is only set.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.presentation.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView

/**
 * Текстовое поле, которое после смены текста повторно запрашивает layout.
 */
class AutoSizeBaselineTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SbisTextView(context, attrs, defStyleAttr) {

    override var text: CharSequence?
        get() = super.text
        set(value) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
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
                        // Removing the listener first makes it fire once, so the layout it
                        // requests does not trigger it again.
                        v.removeOnLayoutChangeListener(this)
                        post {
                            requestLayout()
                            visibility = VISIBLE
                        }
                    }
                })
            }
            super.text = value
        }
}
