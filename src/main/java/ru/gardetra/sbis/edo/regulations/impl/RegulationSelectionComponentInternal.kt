package ru.gardetra.sbis.edo.regulations.impl

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.edo.regulations.decl.RegulationSelectionState
import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Внутреннее API компонента выбора регламентов.
 */
internal interface RegulationSelectionComponentInternal {

    /**
     * Запросы к хосту выбора регламентов.
     */
    val requests: Flow<RegulationSelectionRequest>

    /**
     * Установить текущую папку.
     *
     * @param folderRegulation текущая папка регламентов.
     */
    fun setFolder(folderRegulation: Regulation?)

    /**
     * Установить состояние выбора регламентов.
     *
     * @param state состояние выбора регламентов.
     */
    fun setSelectionState(state: RegulationSelectionState?)
}
