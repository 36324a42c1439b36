package ru.gardetra.sbis.design.slider.api.view

import ru.gardetra.sbis.design.slider.api.base.AbstractScaleApi
import ru.gardetra.sbis.design.slider.api.base.ScaleMode
import ru.gardetra.sbis.design.slider.api.base.SliderFormatter
import ru.gardetra.sbis.design.theme.VerticalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Интерфейс для установки параметров шкалы слайдера
 *
 * @property mode - Режим @see [ScaleMode].
 * @property step - Шаг тиков.
 * @property fontSize - Размер шрифта текста на шкале.
 * @property labelFormatter - Колбек для обработчик тектовых лейблов тиков шкалы.
 */
interface ScaleApi: AbstractScaleApi {

    override var mode: ScaleMode

    /**
     * A null step hides the scale completely; OptionalScale composes it only when a step is set.
     */
    override var step: Float?

    override var position: VerticalPosition

    /**
     * Font size is a key of the remembered scale style, so changing it rebuilds the style holder.
     */
    override var fontSize: FontSize

    override var labelFormatter: SliderFormatter
}
