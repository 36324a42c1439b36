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
 * Толщина границ.
 *
 * Значение берётся из атрибута темы [dimenAttr].
 */
enum class BorderThickness(@AttrRes val dimenAttr: Int) : SbisDimen {

    /** Тонкая. */
    S(R.attr.borderThickness_s),

    /** Средняя. */
    M(R.attr.borderThickness_m),

    /** Толстая. */
    L(R.attr.borderThickness_l),

    /** Самая толстая. */
    X3L(R.attr.borderThickness_3xl);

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
