/*
 * Enumerates icon colors, each mapped to one theme attribute, and built the same way as the chart
 * colors. The single attribute id becomes both a resolvable SbisColor.Attr and an AttrProvider.
 * getValue goes through getColor to the wrapped color.
 */
package ru.gardetra.sbis.design.theme.global_variables

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.res.SbisColor

/**
 * Класс цвета иконок
 *
 * @property color цвет
 */
@Parcelize
enum class IconColor(private val color: SbisColor,
                     override val attrProvider: EnumColor.AttrProvider) : EnumColor {
    DEFAULT(R.attr.iconColor),
    CONTRAST(R.attr.contrastIconColor),
    LINK(R.attr.linkIconColor),
    LABEL(R.attr.labelIconColor),
    READ_ONLY(R.attr.readonlyIconColor),
    PRIMARY(R.attr.primaryIconColor),
    SECONDARY(R.attr.secondaryIconColor),
    SUCCESS(R.attr.successIconColor),
    UNACCENTED(R.attr.unaccentedIconColor),
    INFO(R.attr.infoIconColor),
    DANGER(R.attr.dangerIconColor),
    WARNING(R.attr.warningIconColor),
    PALE(R.attr.paleIconColor),
    /**
     * Unlike the other entries, this one reads the general brandColor attribute rather than an
     * icon-specific one.
     */
    BRAND(R.attr.brandColor),
    NAVIGATION(R.attr.navigationIconColor),
    ITEM_SELECTED(R.attr.itemSelectedIconColor);

    /**
     * Shared by all entries, it keeps the resolved color and the exposed attribute id tied to the
     * same attribute.
     */
    constructor(@AttrRes colorAttrRes: Int) : this(SbisColor.Attr(colorAttrRes), EnumColor.AttrProvider(colorAttrRes))

    @ColorInt
    override fun getColor(context: Context): Int = color.getColor(context)

    /**
     * Получение значения цвета с учетом текущей темы
     *
     * @param context контекст
     */
    @ColorInt
    fun getValue(context: Context): Int = getColor(context)

    /**
     * Returns the constant itself, so callers get the same theme-dependent resolution.
     */
    fun toSbisColor(): SbisColor = this
}
