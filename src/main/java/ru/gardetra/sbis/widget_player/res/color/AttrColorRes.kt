package ru.gardetra.sbis.widget_player.res.color

import android.content.Context
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Цвет, получаемый из темы через аттрибут.
 *
 * @property colorAttr аттрибут, указывающий на цвет в теме
 */
internal data class AttrColorRes(@AttrRes private val colorAttr: Int) : CachedColorRes() {

    /**
     * The attribute is resolved against the context theme, so the value follows the theme hash.
     */
    override fun inflateValue(context: Context): Int = ThemeTokensProvider.getColorInt(context, colorAttr)
}
