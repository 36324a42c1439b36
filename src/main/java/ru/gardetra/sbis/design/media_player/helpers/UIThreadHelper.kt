package ru.gardetra.sbis.design.media_player.helpers

import android.content.Context
import android.os.Handler
import android.os.Looper

import timber.log.Timber

/**
 * Хелпер для выполнения кода медиаплеера на UI треде.
 *
 * @param context контекст для получения главного Looper.
 */
class UIThreadHelper(context: Context) {

    private val mainThreadHandler: Handler = Handler(context.mainLooper)

    /**
     * Проверить UI тред.
     */
    fun ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // This only logs. Execution still continues on the current thread.
            Timber.e(RuntimeException("This method should be called on main thread"))
        }
    }

    /**
     * Выполнить [runFun] на UI треде.
     */
    fun runOnUIThread(runFun: () -> Unit) {
        // The handler always posts, even from the main thread, so runFun never runs inline.
        mainThreadHandler.post { runFun() }
    }
}
