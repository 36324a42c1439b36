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
 * Размеры изображений.
 *
 * Значение берётся из атрибута темы [dimenAttr].
 */
enum class ImageSize(@AttrRes val dimenAttr: Int) : SbisDimen {

    /** Очень маленький. */
    X2S(R.attr.imageSize_2xs),

    /** Маленький. */
    XS(R.attr.imageSize_xs),

    /** Небольшой. */
    S(R.attr.imageSize_s),

    /** Средний. */
    M(R.attr.imageSize_m),

    /** Большой. */
    L(R.attr.imageSize_l),

    /** Очень большой. */
    XL(R.attr.imageSize_xl),

    /** Двойной большой. */
    X2L(R.attr.imageSize_2xl);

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
