package ru.gardetra.sbis.motivation_screens.features.common.show_more

/**
 * Модель ячейки «Показать еще».
 *
 * @param isExpanded Флаг развернут ли список
 * @param toggleBlockId Id блока для перерисовки
 */
internal data class ShowMoreModel(
    val isExpanded: Boolean,
    val toggleBlockId: Long
)
