package ru.gardetra.sbis.my_documents_archs.utils

/**
 * Исключение, несущее ошибку для отображения в специальном плейсхолдере на экране
 */
data class PlaceholderException(val value: String) : Exception(value)
