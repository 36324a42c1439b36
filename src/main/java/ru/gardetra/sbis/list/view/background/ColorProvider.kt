package ru.gardetra.sbis.list.view.background

import android.content.Context
import android.content.res.ColorStateList
import androidx.annotation.ColorInt
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor

/**
 * Цвета фона списка и его элементов из темы [context].
 */
open class ColorProvider(private val context: Context) {

    /**
     * Фон элемента: основной, при нажатии - цвет нажатия.
     */
    fun getItemColorStateList(): ColorStateList = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_pressed), intArrayOf()),
        intArrayOf(BackgroundColor.ACTIVE.getValue(context), BackgroundColor.DEFAULT.getValue(context))
    )

    /**
     * Фон списка: принудительный [force] или, если элементы оформлены карточками ([hasCards]), контрастный.
     */
    @ColorInt
    fun getBackgroundColorInt(force: ForceBackgroundColor, hasCards: Boolean): Int = when (force) {
        ForceBackgroundColor.WHITE -> BackgroundColor.DEFAULT.getValue(context)
        ForceBackgroundColor.DARK -> BackgroundColor.CONTRAST.getValue(context)
        ForceBackgroundColor.NONE ->
            if (hasCards) BackgroundColor.CONTRAST.getValue(context) else BackgroundColor.DEFAULT.getValue(context)
    }
}
