package ru.gardetra.sbis.toolbox_decl.language

/**
 * Сообщение о языке (например, о том, что перевод еще не готов).
 *
 * @property title заголовок
 * @property message текст
 * @property okText текст кнопки
 */
data class LanguageMessage(
    val title: String,
    val message: String,
    val okText: String
)
