package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable
import ru.gardetra.sbis.communication_decl.selection.filters.SelectionFiltersConfig
import ru.gardetra.sbis.communication_decl.selection.top_views.SelectionTopViewConfig

/**
 * Конфигурация экрана выбора.
 */
interface SelectionConfig : Serializable {

    /** Сценарий выбора. */
    val useCase: SelectionUseCase

    /** Ключ запроса, по которому придет результат. */
    val requestKey: String

    /** Режим выбора. */
    val selectionMode: SelectionMode

    /** Фильтры экрана выбора. */
    val filtersConfig: SelectionFiltersConfig?

    /** Типы выбора для переключателя, null - без переключения. */
    val typesConfig: SelectionTypesConfig? get() = null

    /** Область отдельных настроек выборки в начале списка, null - без неё. */
    val topViewConfig: SelectionTopViewConfig? get() = null

    /** Строки экрана выбора, null - стандартные. */
    val stringsConfig: SelectionStringsConfig? get() = null
}
