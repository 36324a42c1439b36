package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.os.Parcelable
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.utils.getThemeColorInt

/**
 * Наболее абстрактный класс определения цвета.
 *
 * Введено для того, чтобы передавать в апи цвета различными способами:
 * Например, либо напрямую целочисленным значением, либо как идентификатор ресурса - зависит только от вызывающего кода.
 */
interface SbisColor : Serializable, Parcelable {

    /**
     * Получить фактическое значение цвета int-at формате.
     */
    @ColorInt
    fun getColor(context: Context): kotlin.Int

    /**
     * Цвет из ресурсов.
     */
    @Parcelize
    data class Res(@ColorRes val colorRes: kotlin.Int) : SbisColor {

        override fun getColor(context: Context): kotlin.Int {
            // Resources.ID_NULL has no resource behind it, and looking it up would throw
            // Resources.NotFoundException, so an unset id yields MAGENTA instead.
            return if (colorRes != Resources.ID_NULL) {
                ResourcesCompat.getColor(context.resources, colorRes, context.theme)
            } else {
                Color.MAGENTA
            }
        }
    }

    /**
     * Цвет из значения аттрибута, указывающего на определенный цвет из темы.
     */
    @Parcelize
    data class Attr(@AttrRes val colorAttr: kotlin.Int) : SbisColor {

        /**
         * Resolved against the context's current theme, so the same attribute can give different
         * colors under different themes.
         */
        override fun getColor(context: Context): kotlin.Int {
            return getThemeColorInt(context, colorAttr)
        }
    }

    /**
     * Цвет, определенный целочисленным значением.
     */
    @Parcelize
    data class Int(@ColorInt val colorInt: kotlin.Int) : SbisColor {

        override fun getColor(context: Context): kotlin.Int = colorInt
    }

    /**
     * Цвет не указан.
     */
    @Parcelize
    object NotSpecified : SbisColor {

        /**
         * Same MAGENTA fallback as a Res with ID_NULL, so an unset color still renders instead of
         * failing.
         */
        override fun getColor(context: Context): kotlin.Int {
            return Color.MAGENTA
        }
    }

    /**
     * Цвет иконки.
     */
    @Parcelize
    data class Icon(val color: IconColor) : SbisColor {

        override fun getColor(context: Context): kotlin.Int = color.getValue(context)
    }

    companion object {

        /**
         * Прозрачный
         */
        val TRANSPARENT = Int(Color.TRANSPARENT)
    }
}
