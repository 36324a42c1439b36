package ru.gardetra.sbis.design.slider.api.view

import ru.gardetra.sbis.design.slider.api.base.AbstractTooltipApi
import ru.gardetra.sbis.design.slider.api.base.SliderFormatter
import ru.gardetra.sbis.design.slider.api.base.TooltipPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Интерфейс для установки параметров подсказки слайдера
 *
 * @property formatter - метод форматирования текстовой надписи маркера.
 * @property position - Положение подсказки
 * @property fontSize - Размер шрифта надписи маркера.
 * @property isVisible - Флаг видимости подсказки @see [com.google.android.material.tooltip.TooltipDrawable].
 */
interface TooltipApi: AbstractTooltipApi {

    /**
     * Produces the tooltip text from the marker value.
     */
    override var formatter: SliderFormatter

    /**
     * Position and font size can be changed on an existing slider.
     */
    override var position: TooltipPosition

    override var fontSize: FontSize

    override var isVisible: Boolean
}
