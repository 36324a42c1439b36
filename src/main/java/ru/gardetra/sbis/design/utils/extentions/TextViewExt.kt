package ru.gardetra.sbis.design.utils.extentions

import android.text.method.LinkMovementMethod
import android.widget.TextView
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/** Отобразить в [TextView] иконку шрифта [icon]. */
fun TextView.setSabyIcon(icon: SabyFontIcon) {
    typeface = icon.getTypeface(context)
    text = icon.symbol
}

/**
 * Включить переход по ссылкам в тексте: на части устройств ссылки не кликабельны без явно
 * установленного [LinkMovementMethod].
 */
fun TextView.fixLinksForXiaomi() {
    movementMethod = LinkMovementMethod.getInstance()
    linksClickable = true
}
