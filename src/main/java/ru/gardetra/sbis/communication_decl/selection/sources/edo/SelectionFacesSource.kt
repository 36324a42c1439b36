package ru.gardetra.sbis.communication_decl.selection.sources.edo

import ru.gardetra.sbis.communication_decl.selection.SelectionUseCase
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Источник лиц ЭДО для выбора: импортирует выбранные лица, если сценарий этого требует.
 */
abstract class SelectionFacesSource {

    /** Требуется ли сценарию импорт выбранных лиц в источник. */
    abstract val SelectionUseCase.requireImport: Boolean

    /** Импортировать выбранные элементы [result] в источник. */
    abstract fun importToSource(result: List<Any>)

    /**
     * Поставщик источника лиц.
     */
    interface Provider : Feature {

        /** Получить источник лиц. */
        fun getSelectionFacesSource(): SelectionFacesSource
    }
}
