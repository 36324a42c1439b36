package ru.gardetra.sbis.edo.regulations.impl.viewmodel

/**
 * Параметры родителя папки регламентов, восстанавливаемые при выходе из папки.
 *
 * @property folder родительская папка, null - корень.
 * @property search строка поиска в родителе.
 */
data class RegulationsParentParams(
    val folder: RegulationsFolder?,
    val search: String?
)
