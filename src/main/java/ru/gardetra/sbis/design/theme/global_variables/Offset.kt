package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.Px
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.utils.getDimen
import ru.gardetra.sbis.design.theme.utils.getDimenPx

/**
 * Глобальные отступы.
 *
 * Значение берётся из атрибута темы [dimenAttr].
 */
enum class Offset(@AttrRes val dimenAttr: Int) : SbisDimen {

    /** Минимальный. */
    X3S(R.attr.offset_3xs),

    /** Очень маленький. */
    X2S(R.attr.offset_2xs),

    /** Маленький. */
    XS(R.attr.offset_xs),

    /** Небольшой. */
    S(R.attr.offset_s),

    /** Стандартный. */
    ST(R.attr.offset_st),

    /** Средний. */
    M(R.attr.offset_m),

    /** Большой. */
    L(R.attr.offset_l),

    /** Очень большой. */
    XL(R.attr.offset_xl),

    /** Двойной большой. */
    X2L(R.attr.offset_2xl),

    /** Тройной большой. */
    X3L(R.attr.offset_3xl);

    /**
     * Получить размер в пикселях из темы контекста.
     */
    @Px
    override fun getDimenPx(context: Context): Int = context.getDimenPx(dimenAttr)

    /**
     * Получить размер в виде числа с плавающей точкой из темы контекста.
     */
    @Dimension
    override fun getDimen(context: Context): Float = context.getDimen(dimenAttr)
}
