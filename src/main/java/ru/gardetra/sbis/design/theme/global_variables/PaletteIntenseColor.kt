/*
 * Maps thirteen intense palette entries to theme color attributes. Each constant passes one
 * attribute id to the secondary constructor. That constructor wraps the id as an SbisColor.Attr,
 * which produces the color, and as an EnumColor.AttrProvider, which serves the EnumColor contract.
 * getColor and getValue then return the color for the supplied context.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвета палитры.
 */
@Parcelize
enum class PaletteIntenseColor(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {

    PALETTE_1_3    (R.attr.paletteColor1_3),
    PALETTE_2_3    (R.attr.paletteColor2_3),
    PALETTE_3_3    (R.attr.paletteColor3_3),
    PALETTE_4_3    (R.attr.paletteColor4_3),
    PALETTE_5_3    (R.attr.paletteColor5_3),
    PALETTE_6_3    (R.attr.paletteColor6_3),
    PALETTE_7_3    (R.attr.paletteColor7_3),
    PALETTE_8_3    (R.attr.paletteColor8_3),
    PALETTE_9_3    (R.attr.paletteColor9_3),
    PALETTE_10_3    (R.attr.paletteColor10_3),
    PALETTE_11_3    (R.attr.paletteColor11_3),
    PALETTE_12_3    (R.attr.paletteColor12_3),
    PALETTE_13_3    (R.attr.paletteColor13_3);

    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    /**
     * Both wrappers get the same id, so the returned color always matches the attribute the
     * provider exposes.
     */
    constructor(@AttrRes colorAttrRes: Int) : this(SbisColor.Attr(colorAttrRes), EnumColor.AttrProvider(colorAttrRes))
    @ColorInt
    fun getValue(context: Context) = getColor(context)

}
