package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.Px
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.models.AbstractHeight
import ru.gardetra.sbis.design.theme.utils.getDimen
import ru.gardetra.sbis.design.theme.utils.getDimenPx

/**
 * Стандартные высоты в строке.
 *
 * Значение берётся из атрибута темы [dimenAttr].
 */
enum class InlineHeight(@AttrRes val dimenAttr: Int) : AbstractHeight {

    X8S(R.attr.inlineHeight_8xs),
    X7S(R.attr.inlineHeight_7xs),
    X6S(R.attr.inlineHeight_6xs),
    X5S(R.attr.inlineHeight_5xs),
    X4S(R.attr.inlineHeight_4xs),
    X3S(R.attr.inlineHeight_3xs),
    X2S(R.attr.inlineHeight_2xs),
    XS(R.attr.inlineHeight_xs),
    S(R.attr.inlineHeight_s),
    M(R.attr.inlineHeight_m),
    L(R.attr.inlineHeight_l),
    XL(R.attr.inlineHeight_xl),
    X2L(R.attr.inlineHeight_2xl),
    X3L(R.attr.inlineHeight_3xl);

    override val globalVar: InlineHeight
        get() = this

    /**
     * Получить высоту в пикселях из темы контекста.
     */
    @Px
    override fun getDimenPx(context: Context): Int = context.getDimenPx(dimenAttr)

    /**
     * Получить высоту в виде числа с плавающей точкой из темы контекста.
     */
    @Dimension
    override fun getDimen(context: Context): Float = context.getDimen(dimenAttr)
}
