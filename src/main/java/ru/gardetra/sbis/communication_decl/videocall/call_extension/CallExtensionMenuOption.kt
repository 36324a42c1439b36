package ru.gardetra.sbis.communication_decl.videocall.call_extension

import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Поле идентификации и отображения в меню.
 */
data class CallExtensionMenuOption(val id: String, val title: String, val icon: SabyFontIcon?)
