package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.add_info.v2

import kotlin.ranges.IntRange

import ru.gardetra.sbis.docflow.generated.RpAddInfo

/**
 * Модель данных для [DocRegistryAddInfoView]
 * @property addInfo              данные
 * @property searchHighlights     диапазоны для выделения результатов поиска
 */
data class DocAddInfoVM(
    val addInfo: List<RpAddInfo>,
    val searchHighlights: List<IntRange>? = null
)
