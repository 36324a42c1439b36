package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.data

/**
 * Типы ошибок со стороны контроллера.
 */
internal enum class ControllerTypeError {
    /** Сервис недоступен. */
    SERVICE_UNAVAILABLE,

    /** Соединение недоступно.*/
    NETWORK_IS_UNAVAILABLE
}
