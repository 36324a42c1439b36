/*
 * Supplies four placeholder element colors: border, skin, hair and dress. The secondary
 * constructor binds each one to a single theme attribute, and getColor delegates to the wrapped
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
 * Цвета элементов плейсхолдера.
 */
@Parcelize
enum class PlaceholderColor(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {

    BORDER(R.attr.placeholderBorderColor),
    SKIN(R.attr.placeholderSkinColor),
    HAIR(R.attr.placeholderHairColor),
    DRESS(R.attr.placeholderDressColor);

    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    /**
     * Unlike most of the color enums here, this one declares no getValue alias, so callers use
     * getColor.
     */
    constructor(@AttrRes colorAttrRes: Int) : this(SbisColor.Attr(colorAttrRes), EnumColor.AttrProvider(colorAttrRes))
}
