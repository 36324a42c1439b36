/*
 * Maps each keyboard icon size to a global theme icon size, from S (L) up to L (X3L).
 */
package ru.gardetra.sbis.design.buttons.keyboard.model

import ru.gardetra.sbis.design.theme.global_variables.IconSize

/**
 * Размеры иконки кнопки экранной клавиатуры.
 */
enum class SbisKeyboardIconSize(val globalVar: IconSize) {
    S(IconSize.L),
    M(IconSize.X2L),
    L(IconSize.X3L)
}
