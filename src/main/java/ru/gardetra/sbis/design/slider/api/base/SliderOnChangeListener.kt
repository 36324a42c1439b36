package ru.gardetra.sbis.design.slider.api.base

import androidx.compose.runtime.Stable

/**
 * Обработчик на изменение значения слайдера
 */
@Stable
public fun interface SliderOnChangeListener<T> {
    /**
     * Receives the new value. The saby views call it before storing that value.
     */
    public fun onValueChanged(value: T)
}
