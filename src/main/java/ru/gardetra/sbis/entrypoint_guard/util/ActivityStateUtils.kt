package ru.gardetra.sbis.entrypoint_guard.util

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast

/**
 * Ждёт, пока [activity] станет активной (не ниже [Lifecycle.State.STARTED]).
 * Если активити уничтожена раньше, ожидание прерывается исключением отмены.
 */
suspend fun waitActivityActiveState(activity: AppCompatActivity) {
    activity.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) { }
}
