package ru.gardetra.sbis.cadres_documents.document_detail.vacations

import android.view.View

import java.util.Date

import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.PositionInfo
import ru.gardetra.sbis.personal_documents_common.utils.RulesViolationException
import ru.gardetra.sbis.staffdoc.generated.PaidOrNotDto

/**
 * Pickers deliver the choice only through the given callback and return nothing. openDatePicker
 * accepts a null currentDate. VacationActionsImpl skips openGroundInfoDialog when the list is
 * empty.
 */
interface VacationSelectionActions {
    /**
     * Отобразить список оснований [grounds], если он не пуст.
     */
    fun openGroundInfoDialog(grounds: List<PositionInfo.DetailedInfo.ByDaysDetailed.Ground>)

    /**
     * Открыть диалог для выбора оплачиваемости отпуска.
     */
    fun openPaidOrNotSelector(
        anchor: View,
        isPaid: Boolean,
        values: List<PaidOrNotDto>,
        onPaidOrNotSelected: (PaidOrNotDto) -> Unit,
    )

    /**
     * Открыть календарь для выбора даты.
     *
     * @param currentDate выбраная дата
     */
    fun openDatePicker(currentDate: Date?, onDateSelected: (Date) -> Unit)

    /**
     * Отобразить ошибку нарушения правил.
     */
    fun openRulesViolationDialog(rulesException: RulesViolationException)
}
