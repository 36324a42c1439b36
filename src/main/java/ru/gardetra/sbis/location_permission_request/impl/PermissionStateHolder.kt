package ru.gardetra.sbis.location_permission_request.impl

/**
 * Машина состояний запроса прав на геопозицию: по [Action] выбирает следующий [RequestState].
 */
internal interface PermissionStateHolder {

    /** Текущее состояние. */
    val state: PermissionState

    /** Вызывается при каждом изменении [state]. */
    var onStateChange: (value: PermissionState) -> Unit

    /** Обработать событие. */
    fun doAction(action: Action)
}
