package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.expense_report.data.ChangeCompanyModel

/**
 * Коллектор данных от соответствующего сервиса о работе с компанией
 *
 * @property executor исполнитель экшнов в сторе [ExpenseReportStore]
 */
internal class ChangeCompanyCollector(
    private val executor: ExpenseReportStoreFactory.ExecutorImpl
) : FlowCollector<ChangeCompanyModel> {

    /**
     * Отображение диалога смены организации
     */
    override suspend fun emit(value: ChangeCompanyModel) {
        // A label rather than a Msg, so the dialog is a one-off event and is not kept in the store
        // state.
        executor.publish(ExpenseReportStore.Label.ShowDialogChangeCompany(value))
    }
}
