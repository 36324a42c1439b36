package ru.gardetra.sbis.my_documents_archs.utils

/**
 * Ошибки для которых нет локализованного сообщения для пользователя, пока что для них используем конкретные тексты
 */
data class TextException(val value: String) : Exception()
