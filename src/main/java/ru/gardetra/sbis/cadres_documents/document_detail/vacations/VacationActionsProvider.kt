/*
 * Owner side of the vacation actions: it installs the calendar setup listener and the working-days
 * periods listener. It also exposes the recalculation event that the change actions emit.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PeriodWithCommentCell

internal interface VacationActionsProvider {
    fun setOnCalendarSetupListener(listener: PeriodWithCommentCell.Config.OnSetupListener)

    /**
     * Событие расчёта количества дней отпуска
     */
    val onVacationUpdated: Flow<Unit>

    fun setWorkingDaysPeriodsChangeListener(listener: (periods: List<Period>) -> Unit)
}
