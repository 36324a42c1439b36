@file:JvmName("DocPriorityVMFactoryKt")

package ru.gardetra.sbis.edo.doc.priority.mapper

import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Ищет документальную иконку по ключу, заданному в поле icon [DocPriorityModel].
 * Возвращает null, если иконка не найдена.
 */
fun String.findDocPriorityIcon(): SabyIcon.Icon? {
    // This also guards substring(0, 1), which would throw on an empty string.
    if (isBlank()) return null
    var iconName = this
    // Сначала ищем по имени с маленькой буквы, затем по веб-имени в исходном виде.
    if (substring(0,1).lowercase() != substring(0, 1)) {
        // For example, "Flag" is looked up by fromName as "flag".
        iconName = substring(0,1).lowercase() + substring(1)
    }
    // The web-name lookup receives the original string, not the lowercased one.
    val sabyIcon = SabyIcon.Icon.fromName(iconName) ?: SabyIcon.fromWebName(this)
    // Results of any other SabyIcon type are rejected.
    return if (sabyIcon is SabyIcon.Icon) {
        sabyIcon
    } else {
        null
    }
}
