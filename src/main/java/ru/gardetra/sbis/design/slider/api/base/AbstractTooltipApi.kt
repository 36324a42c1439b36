package ru.gardetra.sbis.design.slider.api.base

import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Базовая сущность предназначенная для компонентов отвечающих за задание тултипа для слайдера.
 * Дополнительно можно задать размер шрифта и позицию этого тултипа относительно самого слайдера.
 */
public interface AbstractTooltipApi {
    public val fontSize: FontSize
    public val position: TooltipPosition
    public val isVisible: Boolean
    /**
     * Formats the shown value. DefaultSliderFormatter gives whole numbers, so 2.5 shows as "3".
     */
    public val formatter: SliderFormatter
}
