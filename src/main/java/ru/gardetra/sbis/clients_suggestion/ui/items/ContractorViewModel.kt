package ru.gardetra.sbis.clients_suggestion.ui.items

import java.util.UUID

import kotlin.ranges.IntRange

/**
 * Модель данных элемента контрагента.
 */
data class ContractorViewModel(
    val id: UUID,
    val name: String,
    val regionName: String,
    val kpp: String,
    val inn: String,
    val mainName: String,
    val categoryName: String,
    val nameHighlightsRange: List<IntRange>,
    val regionNameHighlightsRange: List<IntRange>,
    val kppHighlightsRange: List<IntRange>,
    val innHighlightsRange: List<IntRange>,
    val mainNameHighlightsRange: List<IntRange>,
    val categoryNameHighlightsRange: List<IntRange>
)
