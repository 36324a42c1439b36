package ru.gardetra.sbis.apps_service_decl.model

/**
 * Исключение сигнализирующее о том, что в отведённое время не пришли данные об ожидаемом приложении
 */
class NoDataAppsServiceException(
    val isTimeoutExpired: Boolean
) : Exception()
