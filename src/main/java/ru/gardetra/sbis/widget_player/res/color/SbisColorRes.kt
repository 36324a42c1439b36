package ru.gardetra.sbis.widget_player.res.color

import android.content.Context
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвет, получаемый через элемент [ru.gardetra.sbis.design.theme.res.SbisColor]
 *
 * @property color определение цвета через систему дизайна
 */
internal data class SbisColorRes(private val color: SbisColor) : CachedColorRes() {

    /**
     * Resolved through the context, so the cached value follows the theme of the last caller.
     */
    override fun inflateValue(context: Context): Int = color.getColor(context)

}
