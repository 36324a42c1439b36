package ru.gardetra.sbis.add_fields.impl.ui.rich_text_field

/**
 * Запрос переключить RichText поле в режим простой текст.
 */
data class RichTextToPlainRequest(val tag: String, val onSuccess: () -> Unit)
