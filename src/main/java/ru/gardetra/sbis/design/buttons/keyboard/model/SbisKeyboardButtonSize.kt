package ru.gardetra.sbis.design.buttons.keyboard.model

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

/**
 * Размеры кнопки экранной клавиатуры.
 *
 * @property height диаметр кнопки.
 * @property titleSize размер шрифта заголовка.
 */
enum class SbisKeyboardButtonSize(val height: InlineHeight, val titleSize: FontSize) {
    S(InlineHeight.XL, FontSize.X4L),
    M(InlineHeight.X2L, FontSize.X5L),
    L(InlineHeight.X3L, FontSize.X6L)
}
