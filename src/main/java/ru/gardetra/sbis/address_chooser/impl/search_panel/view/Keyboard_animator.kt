/*
 * Wires a view to a KeyboardOverlapAnimator so the view tracks the keyboard.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.view

import android.view.View

import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat

internal fun WindowInsetsAnimationCompat.isIme(): Boolean {
    // True when the animation's type mask includes the IME bit.
    return typeMask and WindowInsetsCompat.Type.ime() != 0
}

/**
 * Синхронизирует анимацию View c анимацией клавиатуры.
 */
internal fun View.manageViewWithKeyboard() {
    val animator = KeyboardOverlapAnimator(this)

    ViewCompat.setOnApplyWindowInsetsListener(this) { _, insets ->
        animator.onNewInsets(insets)
        // The insets are returned unconsumed after being handed to the animator.
        insets
    }
    ViewCompat.setWindowInsetsAnimationCallback(this, animator)
}
