package ru.gardetra.sbis.design.utils

import android.app.Activity
import android.content.Context
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.Px

/** Размер в пикселях из атрибута темы [attr]. */
@Px
fun Context.getDimenPx(@AttrRes attr: Int): Int = ThemeUtil.getDimenPx(this, attr)

/** Размер из атрибута темы [attr]. */
@Dimension
fun Context.getDimen(@AttrRes attr: Int): Float = ThemeUtil.getDimen(this, attr)

/** Цвет из атрибута темы [attr]. */
@ColorInt
fun Context.getThemeColorInt(@AttrRes attr: Int): Int = ThemeUtil.getThemeColorInt(this, attr)

/** Данные атрибута темы [attr] (например, идентификатор стиля), либо null, если атрибут не задан. */
fun Context.getDataFromAttrOrNull(@AttrRes attr: Int, resolveRefs: Boolean = true): Int? =
    ThemeUtil.getDataFromAttrOrNull(this, attr, resolveRefs)

/** Применить к теме Activity стиль из атрибута [attr] (или [defaultStyle], если атрибут не задан). */
fun Activity.obtainThemeAttrsAndMerge(@AttrRes attr: Int, defaultStyle: Int = 0) =
    ThemeUtil.obtainThemeAttrsAndMerge(this, attr, defaultStyle)

/** Значение атрибута темы [attr] как [TypedValue], либо null. */
internal fun Context.resolveThemeAttribute(@AttrRes attr: Int, resolveRefs: Boolean = true): TypedValue? {
    val value = TypedValue()
    return if (theme.resolveAttribute(attr, value, resolveRefs)) value else null
}
