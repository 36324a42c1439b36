package ru.gardetra.sbis.design.buttons.button.models

/**
 * Тип фона кнопки.
 */
sealed class SbisButtonBackground {

    /** Фон стиля кнопки. */
    data object Default : SbisButtonBackground()

    /** Контрастная заливка цветом стиля, содержимое контрастным цветом. */
    data object Contrast : SbisButtonBackground()

    /** Без фона, содержимое цветом стиля. */
    data object Transparent : SbisButtonBackground()

    /** Фон кнопки внутри группы: заливку даёт группа, содержимое цветом стиля. */
    data object InGroup : SbisButtonBackground()

    /** Заливка фоном стиля, как у [Default]. */
    data object FilledSame : SbisButtonBackground()

    /** Только обводка, без заливки. */
    data object BorderOnly : SbisButtonBackground()
}
