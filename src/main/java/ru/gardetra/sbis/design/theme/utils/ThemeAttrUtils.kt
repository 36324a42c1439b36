package ru.gardetra.sbis.design.theme.utils

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat

/**
 * Получить цвет из атрибута темы [attr] контекста [context].
 * Если атрибут в теме не задан, возвращается [Color.MAGENTA].
 */
@ColorInt
fun getThemeColorInt(context: Context, @AttrRes attr: Int): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return Color.MAGENTA
    return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        ContextCompat.getColor(context, value.resourceId)
    } else {
        value.data
    }
}

/**
 * Получить размер в пикселях из атрибута темы [attr]. Если атрибут не задан, возвращается 0.
 */
@Px
fun Context.getDimenPx(@AttrRes attr: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return 0
    return TypedValue.complexToDimensionPixelSize(value.data, resources.displayMetrics)
}

/**
 * Получить размер из атрибута темы [attr]. Если атрибут не задан, возвращается 0.
 */
@Dimension
fun Context.getDimen(@AttrRes attr: Int): Float {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return 0f
    return TypedValue.complexToDimension(value.data, resources.displayMetrics)
}

/**
 * Получить идентификатор ресурса drawable из атрибута темы [attr], либо 0, если атрибут не задан.
 */
@DrawableRes
fun getThemeDrawable(context: Context, @AttrRes attr: Int): Int {
    val value = TypedValue()
    if (!context.theme.resolveAttribute(attr, value, true)) return 0
    return value.resourceId
}
