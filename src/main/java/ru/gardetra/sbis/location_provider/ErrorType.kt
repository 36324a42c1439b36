package ru.gardetra.sbis.location_provider

/**
 * Причина, по которой [LocationProvider] не получает местоположения.
 */
enum class ErrorType {

    /** Нет разрешения на доступ к местоположению. */
    NO_PERMISSIONS,

    /** Настройки местоположения на устройстве не подходят (геолокация выключена). */
    LOCATION_DISABLED,

    /** Не удалось подписаться на обновления местоположения. */
    UNKNOWN_ERROR
}
