package ru.gardetra.sbis.design.utils.extentions

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt

/** Цвет из атрибута темы [attr] контекста [context]. */
@ColorInt
fun getColorFromAttr(context: Context, @AttrRes attr: Int): Int = getThemeColorInt(context, attr)

/** Цвет из ресурса [colorRes]. */
@ColorInt
fun getColorFrom(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** Логическое значение из атрибута темы [attr], false если атрибут не задан. */
fun getBooleanFromAttr(context: Context, @AttrRes attr: Int): Boolean {
    val array = context.obtainStyledAttributes(intArrayOf(attr))
    return try {
        array.getBoolean(0, false)
    } finally {
        array.recycle()
    }
}
