/*
 * Maps thirteen palette entries with the _4 attribute suffix to theme color attributes, following
 * the same pattern as the _3 and _5 palette enums. The secondary constructor feeds each constant's
 * attribute id to both SbisColor.Attr and EnumColor.AttrProvider. getColor or getValue then yields
 * the color for a given context.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвета полужирной палитры.
 */
@Parcelize
enum class PalettePaleIntenseColor(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {

    /**
     * Constant order sets the ordinal values, and the numbers in each name mirror its attribute
     * name.
     */
    PALETTE_1_4     (R.attr.paletteColor1_4),
    PALETTE_2_4     (R.attr.paletteColor2_4),
    PALETTE_3_4     (R.attr.paletteColor3_4),
    PALETTE_4_4     (R.attr.paletteColor4_4),
    PALETTE_5_4     (R.attr.paletteColor5_4),
    PALETTE_6_4     (R.attr.paletteColor6_4),
    PALETTE_7_4     (R.attr.paletteColor7_4),
    PALETTE_8_4     (R.attr.paletteColor8_4),
    PALETTE_9_4     (R.attr.paletteColor9_4),
    PALETTE_10_4     (R.attr.paletteColor10_4),
    PALETTE_11_4     (R.attr.paletteColor11_4),
    PALETTE_12_4     (R.attr.paletteColor12_4),
    PALETTE_13_4     (R.attr.paletteColor13_4);

    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    constructor(@AttrRes colorAttrRes: Int) : this(SbisColor.Attr(colorAttrRes), EnumColor.AttrProvider(colorAttrRes))
    @ColorInt
    fun getValue(context: Context) = getColor(context)

}
