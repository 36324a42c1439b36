package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Состояние геолокации [SabyMapCurrentLocationPlugin].
 */
enum class SabyMapCurrentLocationPluginState {
    /** Состояние неизвестно. */
    UNKNOWN,

    /** Геолокация выключена. */
    DISABLED,

    /** Геолокация включена. */
    ENABLED,

    /** Местоположение доступно. */
    LOCATION_AVAILABLE,

    /** Местоположение недоступно. */
    LOCATION_UNAVAILABLE
}
