@file:JvmName("SizeParseUtilKt")

package ru.gardetra.sbis.notification_ui.feature.item.util

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/** Обозначение размера текста. */
private const val TEXT_SIZE_KEY = "textSize"

/**
 * Парсит размер [FontSize] из вью модели [JsonViewModel].
 * @param defaultSize размер по умолчанию
 * @param key обозначение размера в JSON вью модели
 */
fun JsonViewModel.parseFontSize(
    defaultSize: FontSize,
    key: String = TEXT_SIZE_KEY
): FontSize = getAsStringNonEmpty(key)?.uppercase()?.let { name ->
    FontSize.entries.find { it.name == name } ?: defaultSize
}
    ?: defaultSize
