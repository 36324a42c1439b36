/*
 * Defines a fixed set of group styles. Each style pairs a numeric id with theme attributes for its
 * background and text colors. GroupStyleConverter finds a style by id and resolves its background
 * attribute.
 */
package ru.gardetra.sbis.crm_decl.groups.data

import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.R

/**
 *  Стиль отображения группы,
 *  будут использоваться цвета в зависимости от стиля в цвета темы
 */
enum class GroupStyleType(val id: Int, @AttrRes val attrColorRes: Int, @AttrRes val textColorRes: Int) {
    /**
     * Ids must stay unique, because getStyle returns the first entry whose id matches.
     */
    LIGHT_BLUE(0, R.attr.secondarySameBackgroundColor, R.attr.textColor),
    LIGHT_GREEN(1, R.attr.successActiveSameBackgroundColor, R.attr.textColor),
    LIGHT_ORANGE(2, R.attr.warningActiveSameBackgroundColor, R.attr.textColor),
    LIGHT_VIOLET(3, R.attr.infoSameBackgroundColor, R.attr.textColor),
    LIGHT_PINK(4, R.attr.dangerSameBackgroundColor, R.attr.textColor),
    LIGHT_YELLOW(5, R.attr.paletteColor8_4, R.attr.textColor),

    /**
     * Ids 6 to 11 have darker backgrounds and use contrastTextColor, while ids 0 to 5 use
     * textColor.
     */
    DARK_BLUE(6, R.attr.paletteColor12_3, R.attr.contrastTextColor),
    GREEN(7, R.attr.paletteColor10_3, R.attr.contrastTextColor),
    BLUE(8, R.attr.paletteColor12_2, R.attr.contrastTextColor),
    VIOLET(9, R.attr.paletteColor4_3, R.attr.contrastTextColor),
    PINK(10, R.attr.paletteColor3_2, R.attr.contrastTextColor),
    ORANGE(11, R.attr.paletteColor7_2, R.attr.contrastTextColor),

    BLACK_LIST(12, R.attr.iconColor, R.attr.itemSelectedTextColor);

    companion object {
        /**
         * provideStyle returns this style for non-folder groups whose style id is missing or
         * unknown.
         */
        val defaultGroupStyle: GroupStyleType = LIGHT_BLUE
    }
}
