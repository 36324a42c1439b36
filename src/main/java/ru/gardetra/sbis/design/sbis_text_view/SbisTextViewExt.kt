package ru.gardetra.sbis.design.sbis_text_view

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Отобразить иконку шрифта [icon]; null очищает текст.
 */
fun SbisTextView.setSabyIcon(icon: SabyFontIcon?) {
    if (icon == null) {
        text = null
        return
    }
    typeface = icon.getTypeface(context)
    text = icon.symbol
}
