/*
 * Holds the edited vacation period, which starts empty and editable.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.editors

import androidx.databinding.ObservableField
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.entities.Period
import ru.gardetra.sbis.calendar.events.vacation.view.vacation_period.VacationPeriod

/**
 * Реализация [PeriodVacationEditor]
 *
 */
class PeriodVacationEditorImpl : PeriodVacationEditor {
    override var periodReadOnly = false
    override val period = ObservableField<VacationPeriod.Period>()

    override fun setPeriod(period: Period) {
        // Converts the entity Period into the calendar view's Period type that the period field
        // holds.
        this.period.set(VacationPeriod.Period(period.start, period.end))
    }
}
