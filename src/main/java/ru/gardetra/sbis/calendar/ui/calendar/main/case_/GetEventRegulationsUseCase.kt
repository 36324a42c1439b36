package ru.gardetra.sbis.calendar.ui.calendar.main.case_

import java.util.ArrayList

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.regulation.generated.Regulation

/**
 * Использовать данный класс для получения списка регламентов, соответствующих типу документа [docTypeString].
 */
interface GetEventRegulationsUseCase {

    /**
     * Вызывает получение списка регламентов, соответствующих типу документа [docTypeString], и уведомляет об изменениях.
     */
    suspend operator fun invoke(docTypeString: String): Flow<ArrayList<Regulation>>
}
