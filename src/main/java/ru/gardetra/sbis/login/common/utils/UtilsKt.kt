/*
 * Internal helpers that run a lambda on the main thread, pick one of two values by a flag, or act
 * only on non-empty strings.
 */
@file:JvmName("UtilsKt")

package ru.gardetra.sbis.login.common.utils

import android.os.Handler
import android.os.Looper
import android.text.TextUtils

/** Запустить в UI треде */
internal inline fun runOnUi(crossinline action: () -> Unit) {
    // On the main thread the action runs at once; elsewhere it is posted and runs later.
    if (Looper.myLooper() == Looper.getMainLooper()) action.invoke()
    else Handler(Looper.getMainLooper()).post { action.invoke() }
}

internal inline fun <T> take(condition: Boolean, ifTrue: T, ifFalse: T) = if (condition) ifTrue else ifFalse

internal inline fun doIfNotEmpty(string: String?, action: (String) -> Unit) {
    if (!TextUtils.isEmpty(string)) {
        action(string!!)
    }
}
