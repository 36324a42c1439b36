package ru.gardetra.sbis.design.slider.api.view

import ru.gardetra.sbis.design.slider.api.base.SliderOnChangeListener

/**
 * Интерфейс для настройки одноэлементного слайдера
 *
 * @property value - значение слайдера
 *
 */
interface SliderViewApi : BaseSliderViewApi {

    /**
     * Устанавливает обработчик значений слайдера.
     * Вызов с  null удалит обработчик.
     */
    fun setOnChangeListener(onChangeListener: SliderOnChangeListener<Float>?)

    /** Значение слайдера */
    var value: Float
}
