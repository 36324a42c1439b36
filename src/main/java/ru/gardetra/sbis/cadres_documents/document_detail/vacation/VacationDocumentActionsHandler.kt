package ru.gardetra.sbis.cadres_documents.document_detail.vacation

import java.util.Date
import java.util.UUID

/**
 * Actions a vacation document screen hands over to navigation.
 */
interface VacationDocumentActionsHandler {

    /** Открытие выбора периода отпуска в DatePicker панели */
    fun openDatePicker(start: Date?, end: Date?)

    /** Открыть экран профиля */
    fun openProfile(uuid: UUID)
}
