/*
 * Offers two loading indicator colors, a default and a contrast variant, each tied to a theme
 * attribute. The secondary constructor wraps the attribute id twice, once for color lookup and
 * once for the EnumColor attribute provider.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвет индикатора загрузки.
 */
@Parcelize
enum class ProgressColor(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {

    DEFAULT(R.attr.progressColor),
    CONTRAST(R.attr.contrastProgressColor);

    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    constructor(@AttrRes colorAttrRes: Int) : this(SbisColor.Attr(colorAttrRes), EnumColor.AttrProvider(colorAttrRes))
    @ColorInt
    fun getValue(context: Context) = getColor(context)

}
