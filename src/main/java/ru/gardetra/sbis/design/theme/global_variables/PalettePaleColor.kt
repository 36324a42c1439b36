/*
 * Maps thirteen pale palette entries, those with the _5 attribute suffix, to theme color
 * attributes. The secondary constructor builds both the SbisColor.Attr and the
 * EnumColor.AttrProvider from one attribute id. getColor hands the caller's context to the stored
 * SbisColor.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвета бледной палитры.
 */
@Parcelize
enum class PalettePaleColor(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {

    PALETTE_1_5     (R.attr.paletteColor1_5),
    PALETTE_2_5     (R.attr.paletteColor2_5),
    PALETTE_3_5     (R.attr.paletteColor3_5),
    PALETTE_4_5     (R.attr.paletteColor4_5),
    PALETTE_5_5     (R.attr.paletteColor5_5),
    PALETTE_6_5     (R.attr.paletteColor6_5),
    PALETTE_7_5     (R.attr.paletteColor7_5),
    PALETTE_8_5     (R.attr.paletteColor8_5),
    PALETTE_9_5     (R.attr.paletteColor9_5),
    PALETTE_10_5     (R.attr.paletteColor10_5),
    PALETTE_11_5     (R.attr.paletteColor11_5),
    PALETTE_12_5     (R.attr.paletteColor12_5),
    PALETTE_13_5     (R.attr.paletteColor13_5);

    /**
     * The enum stores no color value itself; each call delegates to SbisColor with the given
     * context.
     */
    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    constructor(@AttrRes colorAttrRes: Int) : this(SbisColor.Attr(colorAttrRes), EnumColor.AttrProvider(colorAttrRes))
    /**
     * getValue returns exactly what getColor returns.
     */
    @ColorInt
    fun getValue(context: Context) = getColor(context)

}
