/*
 * Two display modes for the time bar; only REGULAR counts as regular.
 */
package ru.gardetra.sbis.videomonitoring.control.static_timeline.time_bar.params

/**
 * Задает тип отображения таймбара.
 */
enum class TimeBarDisplayType {
    REGULAR,
    PARTLY;

    fun isRegular(): Boolean = this == REGULAR
}
