/*
 * Provides two separator line colors, a default and an unaccented variant, each bound to one theme
 * attribute. The secondary constructor derives both the SbisColor and the EnumColor.AttrProvider
 * from that attribute id. getColor or getValue then produce the color using the caller's context.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвет разделяющей линии.
 */
@Parcelize
enum class SeparatorColor(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {

    DEFAULT(R.attr.separatorColor),
    UNACCENTED(R.attr.unaccentedSeparatorColor);

    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    constructor(@AttrRes colorAttrRes: Int) : this(SbisColor.Attr(colorAttrRes), EnumColor.AttrProvider(colorAttrRes))
    @ColorInt
    fun getValue(context: Context) = getColor(context)

}
