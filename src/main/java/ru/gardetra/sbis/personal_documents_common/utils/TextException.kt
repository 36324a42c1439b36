package ru.gardetra.sbis.personal_documents_common.utils

/** Исключение с текстом */
class TextException(val text: String) : Exception(text)
