package ru.gardetra.sbis.reporting

/**
 * Класс с данными для отображения метаданных события
 */
data class MetadataParams(
    val icon: String = "",
    val text: String = "",
)
