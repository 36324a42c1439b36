/*
 * Turns a view's window insets into keyboard events. attach installs an insets listener on the
 * view taken from viewProvider. Each insets pass computes a height and hands it to
 * onKeyboardHeight, which forwards only changes to the delegate. lastHeight is shared by the
 * listener and isKeyboardOpen, and detach removes the listener from the view remembered at attach.
 */
package ru.gardetra.sbis.base_components.keyboard

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Детектор клавиатуры по отступам окна ([WindowInsetsCompat.Type.ime]) представления [viewProvider].
 * Событие отправляется [delegate] только при смене состояния или высоты клавиатуры.
 *
 * @param correctKeyboardHeight поправка высоты клавиатуры перед отправкой
 */
class InsetsKeyboardDetector(
    private val viewProvider: () -> View,
    private val delegate: KeyboardDetector.Delegate,
    private val correctKeyboardHeight: (Int) -> Int = { it }
) : KeyboardDetector {

    constructor(view: View, delegate: KeyboardDetector.Delegate) : this({ view }, delegate)

    private var attachedView: View? = null
    private var lastHeight = 0

    override val isKeyboardOpen: Boolean
        get() = lastHeight > 0

    override fun attach() {
        val view = viewProvider()
        attachedView = view
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
            val navigationHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            // Example: an IME inset of 900 with a navigation inset of 120 gives 780. An IME inset
            // of 0 with 120 gives -120, which is clamped to 0 and counts as closed.
            onKeyboardHeight((imeHeight - navigationHeight).coerceAtLeast(0))
            insets
        }
        ViewCompat.requestApplyInsets(view)
    }

    override fun detach() {
        attachedView?.let { ViewCompat.setOnApplyWindowInsetsListener(it, null) }
        attachedView = null
    }

    private fun onKeyboardHeight(height: Int) {
        // Equal heights are dropped. detach never resets lastHeight, so after a reattach an
        // unchanged height is not sent again.
        if (height == lastHeight) return
        lastHeight = height
        if (height > 0) {
            delegate.onKeyboardOpenMeasure(correctKeyboardHeight(height))
        } else {
            delegate.onKeyboardCloseMeasure(0)
        }
    }
}
