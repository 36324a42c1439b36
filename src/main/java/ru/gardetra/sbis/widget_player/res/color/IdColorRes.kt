package ru.gardetra.sbis.widget_player.res.color

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Цвет, получаемый из ресурса.
 *
 * @property colorResId идентификатор ресурса цвета
 */
internal data class IdColorRes(@field:ColorRes private val colorResId: Int) : CachedColorRes() {

    /**
     * ContextCompat.getColor applies the context theme for themed colour resources, so results may
     * differ per theme.
     */
    override fun inflateValue(context: Context): Int = ContextCompat.getColor(context, colorResId)
}
