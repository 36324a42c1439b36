package ru.gardetra.sbis.videomonitoring.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Параметры плеера видеонаблюдения.
 *
 * @property dynamicTimelineEnabled Динамическая временная шкала включена.
 *
 * @property dynamicTimelineTooltipPosition Позиция тултипа на временной шкале.
 *
 * @property dynamicTimelineShortClickEnabled Включает функционал короткого клика на шкалу времени.
 */
data class VideoMonitoringPlayerConfig(
    val dynamicTimelineEnabled: Boolean,
    val dynamicTimelineTooltipPosition: Float,
    val dynamicTimelineShortClickEnabled: Boolean
) : Feature {

    /**
     * The defaults keep the dynamic timeline off, centre its tooltip (0.5 on the position scale)
     * and still enable short clicks, so that flag only matters once the timeline is switched on.
     */
    companion object {

        /** Тултип выровнять к центру. */
        const val CENTER_TOOLTIP_POSITION = 0.5f

        /** Дефолтные параметры. */
        val default = VideoMonitoringPlayerConfig(
            dynamicTimelineEnabled = false,
            dynamicTimelineTooltipPosition = CENTER_TOOLTIP_POSITION,
            dynamicTimelineShortClickEnabled = true
        )
    }

}
