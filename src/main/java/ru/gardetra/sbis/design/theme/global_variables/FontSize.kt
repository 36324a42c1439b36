package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.theme.res.SbisDimen
import androidx.annotation.Dimension
import androidx.annotation.Px
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.utils.getDimen
import ru.gardetra.sbis.design.theme.utils.getDimenPx

/**
 * Размеры шрифта.
 *
 * @property scaleOnAttr атрибут размера, который масштабируется вместе с настройкой шрифта системы (sp).
 * @property scaleOffAttr атрибут размера без масштабирования (dp).
 */
enum class FontSize(@AttrRes val scaleOnAttr: Int, @AttrRes val scaleOffAttr: Int) {

    X3S(R.attr.fontSize_3xs_scaleOn, R.attr.fontSize_3xs_scaleOff),
    X2S(R.attr.fontSize_2xs_scaleOn, R.attr.fontSize_2xs_scaleOff),
    XS(R.attr.fontSize_xs_scaleOn, R.attr.fontSize_xs_scaleOff),
    S(R.attr.fontSize_s_scaleOn, R.attr.fontSize_s_scaleOff),
    M(R.attr.fontSize_m_scaleOn, R.attr.fontSize_m_scaleOff),
    L(R.attr.fontSize_l_scaleOn, R.attr.fontSize_l_scaleOff),
    XL(R.attr.fontSize_xl_scaleOn, R.attr.fontSize_xl_scaleOff),
    X2L(R.attr.fontSize_2xl_scaleOn, R.attr.fontSize_2xl_scaleOff),
    X3L(R.attr.fontSize_3xl_scaleOn, R.attr.fontSize_3xl_scaleOff),
    X4L(R.attr.fontSize_4xl_scaleOn, R.attr.fontSize_4xl_scaleOff),
    X5L(R.attr.fontSize_5xl_scaleOn, R.attr.fontSize_5xl_scaleOff),
    X6L(R.attr.fontSize_6xl_scaleOn, R.attr.fontSize_6xl_scaleOff),
    X7L(R.attr.fontSize_7xl_scaleOn, R.attr.fontSize_7xl_scaleOff),
    X8L(R.attr.fontSize_8xl_scaleOn, R.attr.fontSize_8xl_scaleOff),

    /** Размер шрифта по умолчанию. */
    DEFAULT(R.attr.fontSize_default_scaleOn, R.attr.fontSize_default_scaleOff);

    /** Размер шрифта с учётом масштабирования. */
    @Dimension
    fun getScaleOnDimen(context: Context): Float = context.getDimen(scaleOnAttr)

    /** Размер шрифта в пикселях с учётом масштабирования. */
    @Px
    fun getScaleOnDimenPx(context: Context): Int = context.getDimenPx(scaleOnAttr)

    /** Размер шрифта без масштабирования. */
    @Dimension
    fun getScaleOffDimen(context: Context): Float = context.getDimen(scaleOffAttr)

    /** Размер шрифта в пикселях без масштабирования. */
    @Px
    fun getScaleOffDimenPx(context: Context): Int = context.getDimenPx(scaleOffAttr)

    /** Размер шрифта без масштабирования. */
    val scaleOffDimen: SbisDimen get() = SbisDimen.Attr(scaleOffAttr)
}
