/*
 * Maps each title font size step one to one onto the FontSize global variable of the same name,
 * which BaseModel exposes as globalVar.
 */
package ru.gardetra.sbis.design.buttons.base.models.title

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.models.BaseModel

/**
 * Размеры шрифта заголовка кнопки, построенные на глобальных размерах шрифта.
 */
enum class SbisButtonTitleSize(override val globalVar: FontSize) : BaseModel<FontSize> {
    X3S(FontSize.X3S),
    X2S(FontSize.X2S),
    XS(FontSize.XS),
    S(FontSize.S),
    M(FontSize.M),
    L(FontSize.L),
    XL(FontSize.XL),
    X2L(FontSize.X2L),
    X3L(FontSize.X3L)
}
