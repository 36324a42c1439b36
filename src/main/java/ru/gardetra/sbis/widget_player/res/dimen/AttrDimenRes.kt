/*
 * Resolves a dimension theme attribute through ThemeTokensProvider, supplying both the Float value
 * and the Int pixel value that the cached dimension providers request via inflateValue and
 * inflateValuePx.
 */
package ru.gardetra.sbis.widget_player.res.dimen

import android.content.Context

import androidx.annotation.AttrRes

import ru.gardetra.sbis.design.theme.ThemeTokensProvider

/**
 * Реализация [DimenRes] для токена типа Dimension.
 *
 * @property dimenAttr id атрибута dimension.
 */
data class AttrDimenRes(@AttrRes private val dimenAttr: Int) : CachedDimenRes() {

    override fun inflateValue(context: Context): Float {
        return ThemeTokensProvider.getDimen(
            context = context,
            dimenAttr = dimenAttr
        )
    }

    /**
     * Used when CachedDimenPxProvider has no cached pixel value or sees a different theme hash.
     */
    override fun inflateValuePx(context: Context): Int {
        return ThemeTokensProvider.getDimenPx(
            context = context,
            dimenAttr = dimenAttr
        )
    }
}
