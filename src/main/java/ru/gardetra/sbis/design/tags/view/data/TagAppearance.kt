package ru.gardetra.sbis.design.tags.view.data

import android.content.Context
import android.os.Parcelable
import androidx.annotation.ColorInt
import com.google.android.material.R
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.zen.ZenThemeElementsColors

/**
 * Внешний вид тэга
 */
@Parcelize
data class TagAppearance(

    /**
     * Цвет фона
     */
    val backgroundColor: SbisColor = SbisColor.Attr(
        R.attr.backgroundColor
    ),

    /**
     * Формат тэга
     */
    val style: TagStyle? = null,

    /**
     * Цвет иконки
     */
    val iconColor: SbisColor? = null,

    /**
     * Цвет границы
     */
    val borderColor: SbisColor? = null,

    ) : Serializable, Parcelable {

    /**
     * Возвращает цвет для текста в зависимости от фона
     * и с учетом стилей форматов, если они заданы
     */
    fun getZenThemeTextColor(context: Context): SbisColor {
        // The background comes from getBackgroundColor, so a set style decides the text color and
        // backgroundColor is then ignored. Text color therefore always matches the color actually
        // painted behind it.
        return ZenThemeElementsColors.getColors(getBackgroundColor(context)).defaultColor
    }

    /**
     * Возвращает цвет фона с учетом стилей форматов, если они заданы
     */
    @ColorInt
    fun getBackgroundColor(context: Context): Int =
        style?.color?.getColor(context) ?: backgroundColor.getColor(context)
}
