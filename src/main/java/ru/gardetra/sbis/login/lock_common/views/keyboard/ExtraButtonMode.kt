/*
 * Defines the two looks for the bottom-left keypad key, each pairing a theme color attribute with
 * a font icon that the keyboard applies to that key.
 */
package ru.gardetra.sbis.login.lock_common.views.keyboard

import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Возможные режимы для крайней левой кнопки на клавиатуре.
 */
enum class ExtraButtonMode(val colorAttr: SbisColor.Attr, val icon: SabyFontIcon) {
    CROSS(SbisColor.Attr(ru.gardetra.sbis.design.R.attr.dangerIconColor), SabyIcon.Icon.close),
    BIOMETRY(SbisColor.Attr(ru.gardetra.sbis.design.R.attr.linkIconColor), SabyIcon.Icon.finger)
}
