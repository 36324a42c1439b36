package ru.gardetra.sbis.widget_player.widget.infoblock

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.attr
import ru.gardetra.sbis.widget_player.res.dimen.DimenRes
import ru.gardetra.sbis.widget_player.res.dimen.attr

/**
 * Настройки инфоблока.
 *
 * @property backgroundColor цвет фона блока.
 * @property cornerRadius радиус скругления углов блока.
 * @property padding внутренний отступ блока.
 */
class InfoBlockOptions(
    val backgroundColor: ColorRes = ColorRes.attr(R.attr.unaccentedBackgroundColor),
    val cornerRadius: DimenRes = DimenRes.attr(R.attr.borderRadius_xs),
    val padding: DimenRes = DimenRes.attr(R.attr.offset_m)
)
