package ru.gardetra.sbis.communication_decl.selection.universal

import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionMode
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFiltersConfig

/**
 * Конфигурация экрана универсального выбора.
 *
 * @property isFoldersSelectable можно выбирать папки
 */
data class UniversalSelectionConfig(
    override val useCase: UniversalSelectionUseCase,
    override val requestKey: String = "",
    override val selectionMode: SelectionMode = SelectionMode.ALWAYS_ADD,
    override val filtersConfig: SelectionFiltersConfig? = null,
    val isFoldersSelectable: Boolean = false
) : SelectionConfig
