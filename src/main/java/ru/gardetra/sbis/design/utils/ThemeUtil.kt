package ru.gardetra.sbis.design.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.FontRes
import androidx.annotation.Px
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt as themeColorInt

/**
 * Утилиты для чтения значений из темы.
 */
object ThemeUtil {

    /** Цвет из атрибута темы [attr]. */
    @JvmStatic
    @ColorInt
    fun getThemeColorInt(context: Context, @AttrRes attr: Int): Int = themeColorInt(context, attr)

    /** Цвет из атрибута темы [attr]. */
    @JvmStatic
    @ColorInt
    fun getThemeColor(context: Context, @AttrRes attr: Int): Int = themeColorInt(context, attr)

    /** Размер в пикселях из атрибута темы [attr], 0 если атрибут не задан. */
    @JvmStatic
    @Px
    fun getDimenPx(context: Context, @AttrRes attr: Int): Int {
        val value = context.resolveThemeAttribute(attr) ?: return 0
        return TypedValue.complexToDimensionPixelSize(value.data, context.resources.displayMetrics)
    }

    /** Размер из атрибута темы [attr], 0 если атрибут не задан. */
    @JvmStatic
    @Dimension
    fun getDimen(context: Context, @AttrRes attr: Int): Float {
        val value = context.resolveThemeAttribute(attr) ?: return 0f
        return TypedValue.complexToDimension(value.data, context.resources.displayMetrics)
    }

    /** Размер из атрибута темы [attr]. */
    @JvmStatic
    @Dimension
    fun getThemeDimension(context: Context, @AttrRes attr: Int): Float = getDimen(context, attr)

    /** Логическое значение из атрибута темы [attr], false если атрибут не задан. */
    @JvmStatic
    fun getThemeBoolean(context: Context, @AttrRes attr: Int): Boolean {
        val value = context.resolveThemeAttribute(attr) ?: return false
        return value.type == TypedValue.TYPE_INT_BOOLEAN && value.data != 0
    }

    /** Drawable из атрибута темы [attr], либо null. */
    @JvmStatic
    fun getThemeDrawable(context: Context, @AttrRes attr: Int): Drawable? {
        val value = context.resolveThemeAttribute(attr) ?: return null
        return if (value.resourceId != 0) ContextCompat.getDrawable(context, value.resourceId) else null
    }

    /**
     * Данные атрибута темы [attr]: идентификатор ресурса, на который ссылается атрибут, или его
     * значение; null, если атрибут не задан.
     */
    @JvmStatic
    @JvmOverloads
    fun getDataFromAttrOrNull(context: Context, @AttrRes attr: Int, resolveRefs: Boolean = true): Int? {
        val value = context.resolveThemeAttribute(attr, resolveRefs) ?: return null
        return if (value.resourceId != 0) value.resourceId else value.data.takeIf { value.type != TypedValue.TYPE_NULL }
    }

    /** Идентификатор шрифта из атрибута темы [attr], 0 если атрибут не задан. */
    @JvmStatic
    @FontRes
    fun getFontFromTheme(context: Context, @AttrRes attr: Int): Int =
        context.resolveThemeAttribute(attr)?.resourceId ?: 0

    /** Цвет шапки экрана. */
    @JvmStatic
    @JvmOverloads
    @ColorInt
    fun getHeaderColor(context: Context, isOldToolbarDesign: Boolean = false): Int =
        if (isOldToolbarDesign) {
            themeColorInt(context, androidx.appcompat.R.attr.colorPrimary)
        } else {
            themeColorInt(context, R.attr.headerBackgroundColor)
        }

    /**
     * Применить к теме контекста стиль, заданный атрибутом темы [attr], либо [defaultStyle],
     * если атрибут не задан.
     */
    @JvmStatic
    @JvmOverloads
    fun obtainThemeAttrsAndMerge(context: Context, @AttrRes attr: Int, @StyleRes defaultStyle: Int = 0) {
        val style = getDataFromAttrOrNull(context, attr)?.takeIf { it != 0 } ?: defaultStyle
        if (style != 0) context.theme.applyStyle(style, true)
    }

    /**
     * Дополнить тему контекста стилем из атрибута [attr] (или [defaultStyle]), не перезаписывая
     * уже заданные в теме атрибуты.
     */
    @JvmStatic
    @JvmOverloads
    fun mergeAttrsWithCurrentTheme(context: Context, @AttrRes attr: Int, @StyleRes defaultStyle: Int = 0) {
        val style = getDataFromAttrOrNull(context, attr)?.takeIf { it != 0 } ?: defaultStyle
        if (style != 0) context.theme.applyStyle(style, false)
    }
}
