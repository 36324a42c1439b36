/*
 * Describes how a decorator's text colour is resolved: each implementation turns into a colour int
 * only when given a Context, so the result depends on the Context passed at call time. Defaults
 * delegates to a theme TextColor entry, Custom to an arbitrary SbisColor.
 */
package ru.gardetra.sbis.design.decorators

import android.content.Context
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвет текста декоратора.
 */
interface FontColorStyle {

    /** Цвет текста в [context]. */
    @ColorInt
    fun getColor(context: Context): Int

    /** Стандартные цвета текста темы. */
    enum class Defaults(private val textColor: TextColor) : FontColorStyle {
        DEFAULT(TextColor.DEFAULT),
        READ_ONLY(TextColor.READ_ONLY),
        CONTRAST(TextColor.CONTRAST),
        LABEL(TextColor.LABEL),
        PRIMARY(TextColor.PRIMARY);

        /**
         * Resolved anew on every call; nothing is cached in the enum.
         */
        override fun getColor(context: Context): Int = textColor.getValue(context)
    }

    /** Произвольный цвет [color]. */
    data class Custom(val color: SbisColor) : FontColorStyle {
        /**
         * As a data class, two Custom styles with equal colors compare equal.
         */
        override fun getColor(context: Context): Int = color.getColor(context)
    }
}
