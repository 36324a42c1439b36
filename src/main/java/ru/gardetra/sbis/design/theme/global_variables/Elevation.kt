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
 * Высота тени.
 *
 * Значение берётся из атрибута темы [dimenAttr].
 */
enum class Elevation(@AttrRes val dimenAttr: Int) : SbisDimen {

    /** Низкая. */
    S(R.attr.elevation_s),

    /** Средняя. */
    M(R.attr.elevation_m),

    /** Высокая. */
    L(R.attr.elevation_l);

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
