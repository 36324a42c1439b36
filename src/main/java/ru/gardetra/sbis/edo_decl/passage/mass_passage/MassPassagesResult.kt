package ru.gardetra.sbis.edo_decl.passage.mass_passage

/**
 * Итог массового перехода.
 *
 * @property totalDocsCount всего документов
 * @property successProcessedDocsCount успешно обработано
 * @property failedProcessedDocsCount обработано с ошибкой
 */
data class MassPassagesResult(
    val totalDocsCount: Int,
    val successProcessedDocsCount: Int,
    val failedProcessedDocsCount: Int
)
