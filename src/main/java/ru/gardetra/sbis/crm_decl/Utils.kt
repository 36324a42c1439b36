/*
 * Turns string identifiers and statuses into design-system icons and colors. mapToSabyIcon
 * normalizes the id before looking the icon up by name, and mapToIconColor maps known status
 * strings to icon colors or palette attributes.
 */
package ru.gardetra.sbis.crm_decl

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * This prefix is removed only when the id starts with it; other ids are used unchanged.
 */
private const val PREFIX = "icon-"

fun mapToSabyIcon(id: String): SabyIcon.Icon? {
    // For example, "icon-Phone" becomes "phone" before the lookup.
    val iconName = id.removePrefix(PREFIX).lowercaseFirstChar()
    return SabyIcon.Icon.fromName(iconName)
}

/**
 * В полученной строке делает первый символ строчным
 */
private fun String.lowercaseFirstChar(): String = when {
    // An empty string is returned unchanged, so this[0] is never read on it.
    isNotEmpty() -> this[0].lowercase() + this.substring(1)
    else -> this
}

/**
 * Возвращает цвет из набора `IconColor` на основании строкового статуса
 * */
fun mapToIconColor(status: String?): SbisColor {
    // Matching is exact and case-sensitive, so null or any status not listed gets the default icon
    // color.
    return when (status) {
        "success" -> SbisColor.Icon(IconColor.SUCCESS)
        "danger" -> SbisColor.Icon(IconColor.DANGER)
        "unaccented" -> SbisColor.Icon(IconColor.UNACCENTED)
        "palette_color10" -> SbisColor.Attr(R.attr.paletteColor10_3)
        "palette_color11" -> SbisColor.Attr(R.attr.paletteColor11_3)
        "palette_color12" -> SbisColor.Attr(R.attr.paletteColor12_3)
        "info" -> SbisColor.Icon(IconColor.INFO)
        "warning" -> SbisColor.Icon(IconColor.WARNING)
        "palette_color1" -> SbisColor.Attr(R.attr.paletteColor1_3)
        "palette_color3" -> SbisColor.Attr(R.attr.paletteColor3_3)
        "palette_color4" -> SbisColor.Attr(R.attr.paletteColor4_3)
        "palette_color8" -> SbisColor.Attr(R.attr.paletteColor8_3)
        else -> SbisColor.Icon(IconColor.DEFAULT)
    }
}
