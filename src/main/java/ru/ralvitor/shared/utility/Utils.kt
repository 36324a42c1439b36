package ru.ralvitor.shared.utility

import android.os.Handler
import android.os.Looper

// Функции которые используются на всем проекте

fun postToMainThread(runnable: Runnable) {
    // The runnable is always queued, even from the main thread, so it never runs inline.
    Handler(Looper.getMainLooper()).post(runnable)
}

fun <T> Result<T>.printFailure() {
    this.exceptionOrNull()?.printStackTrace()
}

// Функция проверяет наличие флага в Long
fun Long.has(flag: Long) = this and flag != 0L
