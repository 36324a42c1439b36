package ru.gardetra.sbis.widget_player.widget.list.root

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.widget_player.res.color.ColorRes
import ru.gardetra.sbis.widget_player.res.color.attr

/**
 * Настройки списков.
 *
 * @property checkedTextColor цвет текста отмеченного элемента списка.
 */
class ListViewOptions(
    val checkedTextColor: ColorRes = ColorRes.attr(R.attr.unaccentedTextColor)
)
