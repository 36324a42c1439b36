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
 * Радиусы скругления углов.
 *
 * Значение берётся из атрибута темы [dimenAttr].
 */
enum class BorderRadius(@AttrRes val dimenAttr: Int) : SbisDimen {

    /** Минимальный. */
    X3S(R.attr.borderRadius_3xs),

    /** Очень маленький. */
    X2S(R.attr.borderRadius_2xs),

    /** Маленький. */
    XS(R.attr.borderRadius_xs),

    /** Небольшой. */
    S(R.attr.borderRadius_s),

    /** Средний. */
    M(R.attr.borderRadius_m),

    /** Небольшой, для изображений. */
    S_IMAGE(R.attr.borderRadius_s_image),

    /** Средний, для изображений. */
    M_IMAGE(R.attr.borderRadius_m_image);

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
