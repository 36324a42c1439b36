package ru.gardetra.sbis.network_native.error

/**
 * Ошибка запроса: сообщение и код (HTTP-код, либо 4 для ошибки транспорта).
 */
class SbisError(
    val message: String?,
    val code: Int
)
