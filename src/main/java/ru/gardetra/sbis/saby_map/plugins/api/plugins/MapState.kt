package ru.gardetra.sbis.saby_map.plugins.api.plugins

/**
 * Состояние карты, которое отдаёт [MapStatePlugin].
 */
enum class MapState {
    /** Карта создана. */
    CREATED,

    /** Карта загружена и готова. */
    READY,

    /** Экран карты запущен. */
    STARTED,

    /** Экран карты остановлен. */
    FINISHED
}
