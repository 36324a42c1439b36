package ru.gardetra.sbis.design.view_ext

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Px
import ru.gardetra.sbis.design.utils.extentions.updateTopMargin

/**
 * Утилиты для работы с представлениями.
 */
object UiUtils {

    /**
     * Запрещает поворот экрана [activity], закрепляя текущую ориентацию.
     */
    @JvmStatic
    fun disableActivityRotation(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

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

    /**
     * Ограничивает текстовые поля [view] (и вложенных представлений, если [recursively]) числом строк [maxLines].
     */
    @JvmStatic
    fun setMaxLinesConstraints(view: View, recursively: Boolean, maxLines: Int) =
        applyMaxLines(view, recursively, maxLines)

    /**
     * Снимает ограничение числа строк с текстовых полей [view] (и вложенных представлений, если [recursively]).
     */
    @JvmStatic
    fun removeMaxLinesConstraints(view: View, recursively: Boolean) =
        applyMaxLines(view, recursively, Int.MAX_VALUE)

    /**
     * Обнуляет внешние отступы [view].
     */
    @JvmStatic
    fun removeMargins(view: View) {
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.setMargins(0, 0, 0, 0)
        view.layoutParams = params
    }

    /**
     * Ставит [view] слева от [anchor] в [RelativeLayout]; при null правило снимается.
     */
    @JvmStatic
    fun setLeftOfRule(view: View, anchor: View?) = setRelativeRule(view, RelativeLayout.LEFT_OF, anchor)

    /**
     * Выравнивает [view] по базовой линии [anchor] в [RelativeLayout]; при null правило снимается.
     */
    @JvmStatic
    fun setBaselineRule(view: View, anchor: View?) = setRelativeRule(view, RelativeLayout.ALIGN_BASELINE, anchor)

    private fun setRelativeRule(view: View, verb: Int, anchor: View?) {
        val params = view.layoutParams as? RelativeLayout.LayoutParams ?: return
        if (anchor != null) params.addRule(verb, anchor.id) else params.removeRule(verb)
        view.layoutParams = params
    }

    private fun applyMaxLines(view: View, recursively: Boolean, maxLines: Int) {
        val action: (View) -> Unit = { if (it is TextView) it.maxLines = maxLines }
        if (recursively) applyRecursively(view, action) else action(view)
    }
}
