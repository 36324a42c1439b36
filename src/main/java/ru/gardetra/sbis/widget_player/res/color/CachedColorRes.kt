package ru.gardetra.sbis.widget_player.res.color

import android.content.Context
import ru.gardetra.sbis.widget_player.res.ThemeResProvider

/**
 * Цвет, значение которого кешируется, пока тема контекста не поменялась.
 */
internal abstract class CachedColorRes : ColorRes {

    /**
     * inflateValue runs only from getValue, not during construction, so subclass properties are
     * already initialized.
     */
    private val provider = ThemeResProvider.cached { context ->
        inflateValue(context)
    }

    /**
     * Получить значение цвета для темы контекста.
     */
    abstract fun inflateValue(context: Context): Int

    override fun getValue(context: Context): Int = provider(context)
}
