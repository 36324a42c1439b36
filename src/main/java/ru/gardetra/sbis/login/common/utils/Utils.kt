package ru.gardetra.sbis.login.common.utils

import android.os.Handler
import android.os.Looper

fun runOnUi(action: () -> Unit) {
    // Off the main thread the action runs later, after this returns; on it, the action runs
    // immediately.
    if (Looper.myLooper() != Looper.getMainLooper()) {
        Handler(Looper.getMainLooper()).post(action)
    } else {
        action()
    }
}
