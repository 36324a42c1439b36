package ru.gardetra.sbis.add_fields.impl.ui.text_field

/**
 * Запрос на показ диалога с полным текстом значения.
 */
data class FullTextDialogRequest(val text: String)
