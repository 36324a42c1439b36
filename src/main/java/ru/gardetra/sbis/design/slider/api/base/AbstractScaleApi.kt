package ru.gardetra.sbis.design.slider.api.base

import ru.gardetra.sbis.design.theme.VerticalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Базовая сущность предназначенная для компонентов отвечающих за задание шкалы слайдера.
 * Дополнительно можно задать размер шрифта и позицию этой шкалы относительно самого слайдера.
 */
public interface AbstractScaleApi {
    public val fontSize: FontSize
    public val mode: ScaleMode
    public val position: VerticalPosition
    public val labelFormatter: SliderFormatter
    /**
     * Nullable, unlike SliderContract.step, so a scale may carry no step of its own.
     */
    public val step: Float?
}
