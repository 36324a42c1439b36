/*
 * Combines the user, change, working-period, dialog and selection action interfaces into one
 * handler and adds read access to the calendar setup listener.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.cells.PeriodWithCommentCell

interface VacationActionsHandler :
    VacationUserActions, VacationChangeActions, WorkingPeriodsActions, VacationDialogActions, VacationSelectionActions {
    /**
     * Обработчик строящего представление календаря дат.
     */
    fun getOnCalendarSetupListener(): PeriodWithCommentCell.Config.OnSetupListener
}
