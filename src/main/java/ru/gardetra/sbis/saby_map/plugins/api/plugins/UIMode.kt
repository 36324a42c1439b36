package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Режим отображения кнопок выбора маршрута.
 */
enum class UIMode {
    /** Кнопки без времени в пути. */
    COMPACT,

    /** Кнопки со временем в пути. */
    FULL
}
