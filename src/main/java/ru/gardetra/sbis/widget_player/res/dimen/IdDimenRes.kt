package ru.gardetra.sbis.widget_player.res.dimen

import android.content.Context

/**
 * Реализация [DimenRes] для ресурса типа Dimension.
 *
 * @property dimenResId id ресурса dimension.
 */
data class IdDimenRes(@androidx.annotation.DimenRes private val dimenResId: Int) : CachedDimenRes() {

    override fun inflateValue(context: Context): Float {
        return context.resources.getDimension(dimenResId)
    }

    /**
     * getDimensionPixelSize rounds to whole pixels and keeps any nonzero size at least one pixel.
     */
    override fun inflateValuePx(context: Context): Int {
        return context.resources.getDimensionPixelSize(dimenResId)
    }
}
