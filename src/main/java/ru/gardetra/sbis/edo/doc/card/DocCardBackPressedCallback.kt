/*
 * Forwards the system back press to the card component's handleBack; androidx only calls it while
 * the callback is enabled, and the starting state comes from the constructor.
 */
package ru.gardetra.sbis.edo.doc.card

import androidx.activity.OnBackPressedCallback

/**
 * Колбэк системной кнопки назад.
 */
internal class DocCardBackPressedCallback(
    private val impl: DocCardComponentImpl<*>,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        impl.handleBack()
    }
}
