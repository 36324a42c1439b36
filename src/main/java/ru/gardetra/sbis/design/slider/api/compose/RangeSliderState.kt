package ru.gardetra.sbis.design.slider.api.compose

import androidx.compose.runtime.Immutable
import ru.gardetra.sbis.design.slider.api.base.SliderContract
import ru.gardetra.sbis.design.slider.api.base.SliderInterval
import ru.gardetra.sbis.design.slider.api.base.SliderOrientation
import ru.gardetra.sbis.design.slider.api.base.SliderRange

/**
 * Реализация сгруппированных параметров слайдера с двумя значениями.
 *
 * @param value Текущий диапазон значений слайдера
 * @param readOnly Режим только для чтения (в данном режиме нельзя ухватиться за маркер)
 * @param minValue Минимальная граница слайдера
 * @param maxValue Максимальная граница слайдера
 * @param scale Параметры вывода шкалы с целочисленными метками
 * @param step Отступ между точками захвата
 * @param tooltip Параметры вывода тултипа с текущим значением
 * @param track Параметры вывода дорожки слайдера
 * @param marker Параметры вывода маркера слайдера
 * @param isBorderVisible Показывать ли серую рамку вокруг слайдера
 * @param orientation Ориентация слайдера
 * @param intervals Список интервалов для множественной шкалы
 *
 * @property value Текущий диапазон значений слайдера
 * @property readOnly Режим только для чтения (в данном режиме нельзя ухватиться за маркер)
 * @property minValue Минимальная граница слайдера
 * @property maxValue Максимальная граница слайдера
 * @property scale Параметры вывода шкалы с целочисленными метками
 * @property step Отступ между точками захвата
 * @property tooltip Параметры вывода тултипа с текущим значением
 * @property track Параметры вывода дорожки слайдера
 * @property marker Параметры вывода маркера слайдера
 * @property isBorderVisible Показывать ли серую рамку вокруг слайдера
 * @property orientation Ориентация слайдера
 * @property intervals Список интервалов для множественной шкалы
 */
@Immutable
data class RangeSliderState(
    val value: SliderRange,
    override val readOnly: Boolean = false,
    override val minValue: Int = 0,
    override val maxValue: Int = 100,
    override val scale: ScaleState = ScaleState(),
    override val step: Float = 1.0f,
    override val tooltip: TooltipState = TooltipState(),
    override val track: TrackState = TrackState(),
    override val marker: MarkerState = MarkerState(),
    override val isBorderVisible: Boolean = false,
    override val orientation: SliderOrientation = SliderOrientation.HORIZONTAL,
    override val intervals: List<SliderInterval> = emptyList()
) : SliderContract {

    /**
     * Copies every shared setting into a BaseSliderState and leaves out value, so the current
     * range is not carried over. Arguments are passed by position, so their order must match the
     * BaseSliderState constructor exactly. Several neighbours share a type (minValue and maxValue
     * are both Int; readOnly and isBorderVisible are both Boolean), so reordering or inserting a
     * parameter there would still compile but silently swap values. Any new shared property must
     * also be added here.
     */
    fun toBaseState(): BaseSliderState = BaseSliderState(
        readOnly,
        minValue,
        maxValue,
        scale,
        step,
        tooltip,
        track,
        marker,
        isBorderVisible,
        orientation,
        intervals
    )
}
