package ru.gardetra.sbis.communication_decl.selection

import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFiltersConfig

/**
 * Конфигурация экрана выбора.
 */
interface SelectionConfig {

    /** Сценарий выбора. */
    val useCase: SelectionUseCase

    /** Ключ запроса, по которому придет результат. */
    val requestKey: String

    /** Режим выбора. */
    val selectionMode: SelectionMode

    /** Фильтры экрана выбора. */
    val filtersConfig: SelectionFiltersConfig?
}
