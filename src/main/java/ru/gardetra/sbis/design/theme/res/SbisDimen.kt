package ru.gardetra.sbis.design.theme.res

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.Dimension
import ru.gardetra.sbis.design.theme.utils.getDimen
import ru.gardetra.sbis.design.theme.utils.getDimenPx
import ru.gardetra.sbis.design.util.dpToDimension
import ru.gardetra.sbis.design.util.dpToPx

/**
 * Обёртка над размером.
 * Размер может быть фиксированным, может браться из конфигурации
 * или из ресурса в зависимости от потребностей.
 */
interface SbisDimen {

    /**
     * Получение значения размера в пикселях с учетом типа.
     * @param context контекст текущего окна.
     */
    fun getDimenPx(context: Context): kotlin.Int

    /**
     * Получение значения размера в виде числа с плавающей точкой с учётом типа.
     * @param context контекст текущего окна.
     */
    fun getDimen(context: Context): kotlin.Float

    /**
     * Класс для обозначения размера как фиксированного значения.
     *
     * @param dimenDp целочисленное значение размера в DP.
     * Стоит избегать использования этого параметра.
     * @see SbisDimen.Res
     * @see SbisDimen.Attr
     */
    class Dp(
        @Dimension(unit = Dimension.DP)
        val dimenDp: kotlin.Int,
    ) : SbisDimen {

        override fun getDimenPx(context: Context): kotlin.Int {
            return context.dpToPx(dimenDp)
        }

        override fun getDimen(context: Context): kotlin.Float {
            return context.dpToDimension(dimenDp)
        }
    }

    /**
     * Класс для обозначения размера как фиксированного значения.
     *
     * @param dimenPx целочисленное значение размера в PX.
     * Стоит избегать использования этого параметра.
     * @see SbisDimen.Res
     * @see SbisDimen.Attr
     */
    class Px(
        @androidx.annotation.Px val dimenPx: kotlin.Int,
    ) : SbisDimen {

        override fun getDimenPx(context: Context): kotlin.Int {
            // The value is already in pixels and is returned without density scaling, so the same
            // number looks smaller on denser screens.
            return dimenPx
        }

        override fun getDimen(context: Context): kotlin.Float {
            // This only widens the value, with no rounding or scaling, so both getters agree for
            // this type.
            return dimenPx.toFloat()
        }
    }

    /**
     * Класс для обозначения размера через ресурс.
     *
     * @param stringRes идентификатор ресурса размера.
     * Стоит избегать использования этого параметра.
     * @see SbisDimen.Attr
     * @see SbisDimen.Px
     * @see SbisDimen.Dp
     */
    class Res(
        @DimenRes val stringRes: kotlin.Int,
    ) : SbisDimen {

        override fun getDimenPx(context: Context): kotlin.Int {
            // getDimensionPixelSize rounds to whole pixels and turns any non-zero size below one
            // pixel into 1, so 0.4px gives 1 here while getDimen returns 0.4. An id of 0 or an
            // unknown id throws Resources.NotFoundException.
            return context.resources.getDimensionPixelSize(stringRes)
        }

        override fun getDimen(context: Context): kotlin.Float {
            return context.resources.getDimension(stringRes)
        }
    }

    /**
     * Класс для обозначения размера через аттрибут.
     *
     * @param attr идентификатор аттрибута размера.
     * Стоит избегать использования этого параметра.
     * @see SbisDimen.Res
     * @see SbisDimen.Px
     * @see SbisDimen.Dp
     */
    class Attr(
        @AttrRes val attr: kotlin.Int,
    ) : SbisDimen {

        override fun getDimenPx(context: Context): kotlin.Int {
            return context.getDimenPx(attr)
        }

        override fun getDimen(context: Context): kotlin.Float {
            return context.getDimen(attr)
        }
    }

    /** Нулевой размер. */
    companion object { val ZERO: SbisDimen = Px(0) }
}
