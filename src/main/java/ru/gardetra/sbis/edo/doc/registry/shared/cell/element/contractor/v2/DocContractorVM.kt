package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.contractor.v2

import kotlin.ranges.IntRange

/**
 * Класс данных отображения контрагента.
 **/
data class DocContractorVM(
    val contractor: String?,
    val searchHighlights: List<IntRange>? = null,
)
