package ru.gardetra.sbis.network_native.apiservice.api

/**
 * Ошибка вызова облачного API.
 */
class APIException(message: String?) : Exception(message)
