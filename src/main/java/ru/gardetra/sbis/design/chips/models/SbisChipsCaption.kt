package ru.gardetra.sbis.design.chips.models

import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Данные для отображения текста чипа.
 *
 * @property caption          Текст.
 * @property position         Положение текста чипа.
 * @property customSize       Кастомный размер текста.
 * @property customColor      Кастомный цвет текста.
 */
data class SbisChipsCaption(
    var caption: CharSequence,
    var position: HorizontalPosition = HorizontalPosition.LEFT,
    var customSize: FontSize? = null,
    var customColor: SbisColor? = null,
)
