package ru.gardetra.sbis.edo.common

import android.os.Handler
import android.os.Looper
import androidx.core.view.WindowInsetsAnimationCompat
import androidx.core.view.WindowInsetsCompat
import ru.gardetra.sbis.edo.common.decl.checkThread

private const val KEYBOARD_HIDE_AWAITER_LOG_TAG = "KEYBOARD_HIDE_AWAITER"

private const val KEYBOARD_HIDE_TIMEOUT_MS = 3_000L
private const val KEYBOARD_HIDE_FALLBACK_DELAY_MS = 1_000L
private const val KEYBOARD_HIDE_FALLBACK_ATTEMPTS = 2
private const val NO_ANIMATION_CONFIRMATION_FRAME_COUNT = 2

internal fun executeOnMainThread(action: () -> Unit) {
    // Runs inline when checkThread(true) passes. Otherwise the action is posted and runs after
    // this returns.
    if (checkThread(true)) {
        action.invoke()
    } else {
        Handler(Looper.getMainLooper()).post(action)
    }
}

internal fun WindowInsetsAnimationCompat.isImeAnimation(): Boolean {
    // This is a bitmask test, so it is true for any animation that includes the IME, even
    // alongside other inset types.
    return (typeMask and WindowInsetsCompat.Type.ime()) != 0
}
