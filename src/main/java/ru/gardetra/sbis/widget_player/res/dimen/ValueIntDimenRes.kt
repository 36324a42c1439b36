package ru.gardetra.sbis.widget_player.res.dimen

import android.content.Context

import kotlin.jvm.JvmInline

/**
 * Реализация [DimenRes] для хранения dimension в значении.
 *
 * @property value значение dimension.
 */
@JvmInline
value class ValueIntDimenRes(private val value: Int) : DimenRes {

    /**
     * The stored Int is already pixels; both getters return it unscaled, so 4 gives 4f.
     */
    override fun getValue(context: Context): Float {
        return value.toFloat()
    }

    override fun getValuePx(context: Context): Int {
        return value
    }
}
