/*
 * Holds a single item selection color bound to one theme attribute. The secondary constructor
 * wraps that id for both color lookup and the EnumColor attribute provider.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Цвет выделения элемента.
 */
@Parcelize
enum class SelectedItemColor(
    private val color: SbisColor,
    override val attrProvider: EnumColor.AttrProvider
) : EnumColor {

    DEFAULT(R.attr.itemSelectedColor);

    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    constructor(@AttrRes colorAttrRes: Int) : this(SbisColor.Attr(colorAttrRes), EnumColor.AttrProvider(colorAttrRes))
    /**
     * Alias of getColor that gives the same context-dependent result.
     */
    @ColorInt
    fun getValue(context: Context) = getColor(context)

}
