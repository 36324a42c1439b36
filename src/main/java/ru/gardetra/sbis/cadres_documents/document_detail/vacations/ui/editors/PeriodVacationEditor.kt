package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors

import androidx.databinding.ObservableField
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod

/**
 * Поля и методы для редактирования отпуска с указанием периода.
 *
 */
interface PeriodVacationEditor {
    /** Период отпуска.*/
    val period: ObservableField<VacationPeriod.Period>

    /** true, если период заблокирован для редактирования. */
    var periodReadOnly: Boolean


    /** Установить новое значение периода. */
    fun setPeriod(period: Period)
}
