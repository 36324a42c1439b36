package ru.gardetra.sbis.design.utils.iconics

import android.content.Context
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon
import com.mikepenz.iconics.view.IconicsImageView
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Утилиты для отображения иконок шрифтов через Iconics.
 */
object IconicUtils {

    /** Настроить [drawable] на отображение иконки шрифта [icon]. */
    @JvmStatic
    fun setSabyIcon(drawable: IconicsDrawable, context: Context, icon: SabyFontIcon): IconicsDrawable =
        drawable.iconText(icon.symbol, icon.getTypeface(context))

    /** Настроить drawable на отображение иконки шрифта [icon]. */
    @JvmName("setSabyIconTo")
    fun IconicsDrawable.setSabyIcon(context: Context, icon: SabyFontIcon): IconicsDrawable =
        setSabyIcon(this, context, icon)

    /** Отобразить в [view] иконку шрифта [icon]. */
    @JvmStatic
    fun setSabyIcon(view: IconicsImageView, icon: SabyFontIcon) {
        val drawable = view.icon ?: IconicsDrawable(view.context)
        view.icon = setSabyIcon(drawable, view.context, icon)
    }

    /** Создать drawable с иконкой шрифта [icon]. */
    @JvmStatic
    fun toIconicsDrawable(icon: SabyFontIcon, context: Context): IconicsDrawable =
        setSabyIcon(IconicsDrawable(context), context, icon)

    /** Отобразить в [view] иконку [icon]. */
    @JvmStatic
    fun setIcon(view: IconicsImageView, icon: IIcon) {
        val drawable = view.icon ?: IconicsDrawable(view.context)
        view.icon = drawable.icon(icon)
    }

    /** Установить цвет иконки в [view]. */
    @JvmStatic
    fun setColor(view: IconicsImageView, @ColorInt color: Int) {
        view.icon?.let { view.icon = it.color(color) }
    }

    /** Установить цвет иконки в [view] из ресурса [colorRes]. */
    @JvmStatic
    fun setColorRes(view: IconicsImageView, @ColorRes colorRes: Int) {
        view.icon?.let { view.icon = it.colorRes(colorRes) }
    }
}
