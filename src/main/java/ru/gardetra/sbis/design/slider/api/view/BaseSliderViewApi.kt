package ru.gardetra.sbis.design.slider.api.view

import ru.gardetra.sbis.design.slider.api.base.SliderContract
import ru.gardetra.sbis.design.slider.api.base.SliderInterval
import ru.gardetra.sbis.design.slider.api.base.SliderOrientation

/**
 * Базовый контракт API слайдера
 *
 * @property minValue - минимальное значение слайдера
 * @property maxValue - максимальное значение слайдера
 * @property step - шаг
 * @property orientation - ориентация слайдера
 * @property readOnly - флаг состояния блокировки
 * @property intervals - список критических интервалов
 * @property scale - шкала слайдера.
 * @property track - трек слайдера.
 * @property marker - маркер слайдера.
 * @property tooltip - подсказка слайдера.
 * @property isBorderVisible - флаг видимости границ слайдера @see [ru.gardetra.sbis.design.slider.view.BaseSlider].
 */
interface BaseSliderViewApi : SliderContract {

    override var minValue: Int

    override var maxValue: Int

    /**
     * Step is a Float while the bounds are Int, so the range need not divide evenly by it.
     */
    override var step: Float

    override var orientation: SliderOrientation

    override var readOnly: Boolean

    override var isBorderVisible: Boolean

    override var intervals: List<SliderInterval>

    /**
     * The scale, track, marker and tooltip are read-only references; their settings are changed
     * through the returned objects, never by replacing them.
     */
    override val scale : ScaleApi

    override val track : TrackApi

    override val marker : MarkerApi

    override val tooltip : TooltipApi

}
