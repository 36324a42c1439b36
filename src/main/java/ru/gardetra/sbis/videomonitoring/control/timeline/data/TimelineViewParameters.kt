package ru.gardetra.sbis.videomonitoring.control.timeline.data

import androidx.annotation.ColorInt
import androidx.annotation.Px
import kotlin.math.roundToInt

/**
 * Набор параметров для отображения разметки и цветных интервалов на таймлайне.
 *
 * @param[markWidth] Ширина линии разметки на таймлайне.
 * @param[lineWidth] Ширина линии записи.
 * @param[markColor] Цвет линии разметки на таймлайне.
 * @param[lineUnplayedColor] Цвет линии непросмотренного интервала.
 * @param[linePlayedColor] Цвет линии просмотренного интервала.
 */
internal data class TimelineViewParameters(
    @Px val markWidth: Int,
    @Px val lineWidth: Int,
    @ColorInt val markColor: Int,
    @ColorInt val lineUnplayedColor: Int,
    @ColorInt val linePlayedColor: Int
) {

    /**
     * Величина смещения содержимого холста.
     */
    @Px
    val contentOffset = (markWidth / 2f).roundToInt()
}
