package ru.gardetra.sbis.my_profile.features.profile.ui

import ru.gardetra.sbis.design.view_ext.SimplifiedTextView
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Задает [icon] в этом представлении.
 */
internal fun SimplifiedTextView.setSabyIcon(icon: SabyFontIcon) {
    // The glyph needs the icon font, so text and typeface are set together.
    text = icon.symbol
    typeFace = icon.getTypeface(context)
}
