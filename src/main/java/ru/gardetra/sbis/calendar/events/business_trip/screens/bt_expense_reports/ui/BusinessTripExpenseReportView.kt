package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui

import com.arkivanov.mvikotlin.core.view.MviView
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripExpenseReportItemData

/**
 * Вью экрана списка авансовых отчетов.
 */
interface BusinessTripExpenseReportView : MviView<BusinessTripExpenseReportView.Model, BusinessTripExpenseReportView.Event> {

    /**
     * Состояние  UI
     *
     * @param items   список авансовых отчетов
     * @param headerSum сумма по всем авансовым отчетам
     */
    data class Model(
        val items: List<BusinessTripExpenseReportItemData>,
        val headerSum: Double?,
    )

    /**
     * Событие.
     */
    sealed interface Event {

        /**
         * Выбрана заявка на авансовый отчет для просмотра
         *
         * @param expenseReport авансовый отчет
         */
        data class ExpenseReportClicked(val expenseReport: BusinessTripExpenseReportItemData.Report) : Event
    }
}
