/*
 * Wraps one theme color attribute as an EnumColor. The attribute is exposed through an
 * AttrProvider and resolved to a color value against the given Context.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвет одного из токенов стиля [StyleColor], заданный атрибутом темы.
 */
@Parcelize
data class StyleColorToken(@AttrRes private val colorAttr: Int) : EnumColor {

    /**
     * A new provider is built from the stored attribute on each read.
     */
    override val attrProvider: EnumColor.AttrProvider
        get() = EnumColor.AttrProvider(colorAttr)

    @ColorInt
    override fun getColor(context: Context): Int = SbisColor.Attr(colorAttr).getColor(context)
}
