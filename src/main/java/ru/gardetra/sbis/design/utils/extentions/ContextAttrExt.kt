package ru.gardetra.sbis.design.utils.extentions

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt

/** Цвет из атрибута темы [attr]. */
@ColorInt
fun Context.getColorFromAttr(@AttrRes attr: Int): Int = getThemeColorInt(this, attr)

/** [ColorDrawable] цвета из атрибута темы [attr], либо drawable, на который атрибут ссылается. */
fun Context.getColorDrawableFromAttr(@AttrRes attr: Int): Drawable? {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return null
    return if (value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        ColorDrawable(value.data)
    } else if (value.resourceId != 0) {
        ContextCompat.getDrawable(this, value.resourceId)
    } else null
}

/** Drawable из атрибута темы [attr]. */
fun Context.getDrawableFromAttr(@AttrRes attr: Int): Drawable? {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true) || value.resourceId == 0) return null
    return ContextCompat.getDrawable(this, value.resourceId)
}

/** Drawable из ресурса [drawableRes]. */
fun Context.getDrawableFrom(@DrawableRes drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/** Размер из ресурса [dimenRes] в пикселях. */
fun Context.getDimenFrom(@DimenRes dimenRes: Int): Int = resources.getDimensionPixelSize(dimenRes)
