package ru.gardetra.sbis.design.tags.view.data

import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset

/**
 * Размер тэга
 *
 * @property height высота тэга
 * @property horizontalOffset горизонтальный отступ содержимого от края тэга
 * @property textSize размер шрифта названия
 * @property iconSize размер иконок
 */
enum class TagSize(
    val height: InlineHeight,
    val horizontalOffset: Offset,
    val textSize: FontSize,
    val iconSize: IconSize
) {
    /** Маленький тэг */
    S(InlineHeight.X3S, Offset.S, FontSize.XS, IconSize.XS),

    /** Средний тэг */
    M(InlineHeight.X2S, Offset.S, FontSize.M, IconSize.S)
}
