package ru.gardetra.sbis.design.buttons.link.model

import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonIconSize
import ru.gardetra.sbis.design.buttons.base.models.title.SbisButtonTitleSize
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight
import ru.gardetra.sbis.design.theme.models.AbstractHeightModel

/**
 * Размеры кнопки-ссылки.
 *
 * @property globalVar высота кнопки.
 * @property iconSize размер иконки по умолчанию.
 * @property titleSize размер заголовка по умолчанию.
 */
enum class SbisLinkButtonSize(
    override val globalVar: InlineHeight,
    val iconSize: SbisButtonIconSize,
    val titleSize: SbisButtonTitleSize
) : AbstractHeightModel {
    XS(InlineHeight.X4S, SbisButtonIconSize.S, SbisButtonTitleSize.XS),
    S(InlineHeight.X3S, SbisButtonIconSize.M, SbisButtonTitleSize.S),
    M(InlineHeight.X2S, SbisButtonIconSize.L, SbisButtonTitleSize.M),
    L(InlineHeight.XS, SbisButtonIconSize.XL, SbisButtonTitleSize.L)
}
