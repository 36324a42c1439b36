package ru.gardetra.sbis.knowledge.util.pagination

/**
 * Обработчик события обновления данных.
 */
interface RefreshCallbackHandler {

    /** Обработать событие с параметрами [params]; true - событие поглощено. */
    fun handleCallback(params: HashMap<String, String>?): Boolean
}
