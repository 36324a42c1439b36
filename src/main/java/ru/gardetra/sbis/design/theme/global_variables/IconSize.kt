package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.Dimension
import androidx.annotation.Px
import kotlin.math.roundToInt
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.design.theme.utils.getDimen
import ru.gardetra.sbis.design.theme.utils.getDimenPx

/**
 * Размеры иконок.
 *
 * Значение берётся из атрибута темы [dimenAttr]. Размер с учётом масштаба шрифта
 * ("scaleOn") умножается на масштаб шрифта из конфигурации.
 */
enum class IconSize(@AttrRes val dimenAttr: Int) : SbisDimen {

    X2S(R.attr.iconSize_2xs),
    XS(R.attr.iconSize_xs),
    S(R.attr.iconSize_s),
    ST(R.attr.iconSize_st),
    M(R.attr.iconSize_m),
    L(R.attr.iconSize_l),
    XL(R.attr.iconSize_xl),
    X2L(R.attr.iconSize_2xl),
    X3L(R.attr.iconSize_3xl),
    X4L(R.attr.iconSize_4xl),
    X5L(R.attr.iconSize_5xl),
    X6L(R.attr.iconSize_6xl),
    X7L(R.attr.iconSize_7xl),

    /** Размер иконки по умолчанию. */
    DEFAULT(R.attr.iconSize_default);

    /**
     * Получить размер в пикселях из темы контекста без учёта масштаба шрифта.
     */
    @Px
    override fun getDimenPx(context: Context): Int = context.getDimenPx(dimenAttr)

    /**
     * Получить размер из темы контекста без учёта масштаба шрифта.
     */
    @Dimension
    override fun getDimen(context: Context): Float = context.getDimen(dimenAttr)

    /**
     * Получить размер с учётом масштаба шрифта.
     */
    @Dimension
    fun getScaleOnDimen(context: Context): Float =
        getDimen(context) * context.resources.configuration.fontScale

    /**
     * Получить размер в пикселях с учётом масштаба шрифта.
     */
    @Px
    fun getScaleOnDimenPx(context: Context): Int = getScaleOnDimen(context).roundToInt()

    /** Размер без масштабирования. */
    val scaleOffDimen: SbisDimen get() = this
}
