package ru.gardetra.sbis.edo.async.errors

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Класс, передающий информацию об асинхронных ошибках в Crashlytics.
 *
 * @see FirebaseCrashlytics
 */
class EdoAsyncErrorsCrashlytics {

    /**
     * Resolved on the first reported error, not when the object is created.
     */
    private val firebaseCrashlytics: FirebaseCrashlytics by lazy { FirebaseCrashlytics.getInstance() }

    /**
     * Вызывается для сохранения информации об ошибке.
     *
     * @param errorMessage Текст ошибки.
     */
    fun onAsyncError(errorMessage: String) {
        // The same key is written every time, so only the latest error message stays attached to
        // later reports.
        firebaseCrashlytics.setCustomKey(EDO_ASYNC_ERROR_DATA, errorMessage)
    }

    companion object {

        private const val EDO_ASYNC_ERROR_DATA = "EDO_ASYNC_ERROR_DATA"
    }
}
