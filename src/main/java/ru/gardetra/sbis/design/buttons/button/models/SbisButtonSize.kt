package ru.gardetra.sbis.design.buttons.button.models

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Размеры кнопки [ru.gardetra.sbis.design.buttons.SbisButton].
 *
 * @property globalVar высота кнопки.
 * @property innerSpacing отступ между иконкой и заголовком.
 * @property iconSize размер иконки по умолчанию.
 * @property titleSize размер заголовка по умолчанию.
 * @property placement боковые отступы содержимого.
 */
enum class SbisButtonSize(
    override val globalVar: InlineHeight,
    val innerSpacing: Offset,
    val iconSize: SbisButtonIconSize,
    val titleSize: SbisButtonTitleSize,
    val placement: SbisButtonPlacement
) : AbstractHeightModel {
    XS(InlineHeight.X2S, Offset.X2S, SbisButtonIconSize.S, SbisButtonTitleSize.XS, SbisButtonPlacement.NARROW),
    S(InlineHeight.XS, Offset.X2S, SbisButtonIconSize.M, SbisButtonTitleSize.S, SbisButtonPlacement.NARROW),
    M(InlineHeight.M, Offset.XS, SbisButtonIconSize.L, SbisButtonTitleSize.M, SbisButtonPlacement.REGULAR),
    L(InlineHeight.L, Offset.S, SbisButtonIconSize.XL, SbisButtonTitleSize.L, SbisButtonPlacement.WIDE)
}
