/*
 * Adds a View extension that shows the keyboard and requests focus after a 300 millisecond delay.
 */
@file:JvmName("StatementsKeyboardDetectorFactoryKt")

package ru.gardetra.sbis.statement_documents.utils

import android.view.View
import ru.gardetra.sbis.design.utils.KeyboardUtils

private const val KEYBOARD_SHOW_DELAY_MS = 300L

fun View.showKeyboardDelayed() {
    postDelayed({
        KeyboardUtils.showKeyboard(this)
        requestFocus()
    }, KEYBOARD_SHOW_DELAY_MS)
}
