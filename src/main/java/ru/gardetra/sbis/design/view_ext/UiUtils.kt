package ru.gardetra.sbis.design.view_ext

import android.content.Context
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.Px
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin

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

    /**
     * Задаёт [view] верхний отступ [margin].
     */
    @JvmStatic
    fun setTopMargin(view: View, @Px margin: Int) = view.updateTopMargin(margin)

    /**
     * Применяет [action] к [view] и ко всем вложенным в неё представлениям, сверху вниз.
     */
    @JvmStatic
    fun applyRecursively(view: View, action: (View) -> Unit) {
        action(view)
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                applyRecursively(view.getChildAt(i), action)
            }
        }
    }
}
