/*
 * Lists button icon sizes, each tied to the same-named global icon size through globalVar, so a
 * button icon size maps straight onto the shared theme scale.
 */
package ru.gardetra.sbis.design.buttons.base.models.icon

import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.models.BaseModel

/**
 * Размеры иконки кнопки, построенные на глобальных размерах иконок.
 */
enum class SbisButtonIconSize(override val globalVar: IconSize) : BaseModel<IconSize> {
    X2S(IconSize.X2S),
    XS(IconSize.XS),
    S(IconSize.S),
    ST(IconSize.ST),
    M(IconSize.M),
    L(IconSize.L),
    XL(IconSize.XL),
    X2L(IconSize.X2L),
    X3L(IconSize.X3L),
    X4L(IconSize.X4L),
    X5L(IconSize.X5L),
    X6L(IconSize.X6L),
    X7L(IconSize.X7L)
}
