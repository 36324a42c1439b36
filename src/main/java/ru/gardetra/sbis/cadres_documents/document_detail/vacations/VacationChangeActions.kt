/*
 * Notifications that trigger a recalculation of the vacation days.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations

interface VacationChangeActions {

    fun onDaysCountChanged()

    fun onPeriodChanged()

    fun calculateVacation()
}
