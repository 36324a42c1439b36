package ru.gardetra.sbis.saby_maps.api.model.map

/**
 * Причина движения камеры.
 */
enum class CameraMoveReason {
    /** Жест пользователя. */
    REASON_API_GESTURE,

    /** Анимация, запущенная разработчиком. */
    REASON_DEVELOPER_ANIMATION,

    /** Анимация API карты. */
    REASON_API_ANIMATION,

    /** Причина неизвестна. */
    UNKNOWN
}
