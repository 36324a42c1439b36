package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.TypedValue
import androidx.annotation.Px

/**
 * Утилиты для работы с представлениями.
 */
object UiUtils {

    /**
     * Высота тулбара из атрибута темы [android.R.attr.actionBarSize], 0 если он не задан.
     */
    @JvmStatic
    @Px
    fun getToolBarHeight(context: Context): Int {
        val value = TypedValue()
        if (!context.theme.resolveAttribute(android.R.attr.actionBarSize, value, true)) return 0
        return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
    }
}
