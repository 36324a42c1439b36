package ru.gardetra.sbis.design_selection.ui.main.utils

import java.util.UUID
import timber.log.Timber

/**
 * Журнал событий экранов выбора.
 */
object SelectionLogger {

    private const val TAG = "Selection"

    /** Отправлен результат отмены выбора по ключу [requestKey]. */
    fun onSendCancelResult(requestKey: String) {
        Timber.tag(TAG).i("Cancel result sent, requestKey = %s", requestKey)
    }

    /** Отправлен результат выбора элементов [uuids] по ключу [requestKey]. */
    fun onSendSuccessResult(uuids: List<UUID>, requestKey: String) {
        Timber.tag(TAG).i("Success result sent: %d items, requestKey = %s", uuids.size, requestKey)
    }

    /** Ошибка [error] при завершении выбора. */
    fun onCompleteError(error: Throwable) {
        Timber.tag(TAG).e(error, "Selection completion failed")
    }
}
