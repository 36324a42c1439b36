/*
 * Delivers a completion result to a one-shot callback on the main thread; clear() drops the
 * callback, so later or still-pending completions do nothing.
 */
package ru.gardetra.sbis.communicator.common.themes_registry

import android.os.Handler
import android.os.Looper

class ConversationThemeDrawCallback(
    private var onComplete: ((Result<Unit>) -> Unit)?
) {

    private val handler = Handler(Looper.getMainLooper())

    fun clear() {
        onComplete = null
    }

    fun complete(result: Result<Unit>) {
        handler.post {
            // Reading and clearing the callback before invoking it means a second complete() call
            // finds null and delivers nothing.
            val onComplete = onComplete
            clear()
            onComplete?.invoke(result)
        }
    }
}
