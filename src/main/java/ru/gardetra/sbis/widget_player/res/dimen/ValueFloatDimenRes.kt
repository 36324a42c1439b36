package ru.gardetra.sbis.widget_player.res.dimen

import android.content.Context

import kotlin.jvm.JvmInline

/**
 * Реализация [DimenRes] для хранения dimension в значении.
 *
 * @property value значение dimension.
 */
@JvmInline
value class ValueFloatDimenRes(private val value: Float) : DimenRes {

    override fun getValue(context: Context): Float {
        return value
    }

    override fun getValuePx(context: Context): Int {
        // toInt truncates toward zero, so 2.9f gives 2 px, with no density scaling.
        return value.toInt()
    }
}
