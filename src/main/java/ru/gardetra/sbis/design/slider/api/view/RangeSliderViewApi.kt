package ru.gardetra.sbis.design.slider.api.view

import ru.gardetra.sbis.design.slider.api.base.SliderOnChangeListener
import ru.gardetra.sbis.design.slider.api.base.SliderRange

/**
 * Интерфейс для настройки мультислайдера
 *
 * @property value - значение слайдера
 *
 */
interface RangeSliderViewApi : BaseSliderViewApi {

    /**
     * Устанавливает обработчик значений слайдера.
     *
     * Вызов с  null удалит обработчик.
     */
    fun setOnChangeListener(onChangeListener: SliderOnChangeListener<SliderRange>?)

    /**
     * The value is a SliderRange, matching the listener type set above.
     */
    var value: SliderRange
}
