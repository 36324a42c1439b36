package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Причина, по которой маршрут не построен.
 */
enum class RouteCreateError {
    /** Нет разрешений. */
    NO_PERMISSIONS,

    /** Нет соединения. */
    NO_INTERNET,

    /** Иная ошибка. */
    UNKNOWN_ERROR
}
