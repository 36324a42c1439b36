package ru.gardetra.sbis.widget_player.res.color

import android.content.Context
import androidx.annotation.ColorInt

/**
 * Возвращает цвет в виде значения, представленного целочисленной константой.
 */
@JvmInline
internal value class ValueIntColorRes(@ColorInt private val value: Int) : ColorRes {

    /**
     * A fixed value ignores context and theme, so no caching is needed.
     */
    override fun getValue(context: Context): Int = value

}
