package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.CompanyInfoParams

/**
 * Коллектор данных от соответствующего сервиса об организации
 *
 * @property executor исполнитель экшнов в сторе [ExpenseReportStore]
 */
internal class CompanyInfoCollector(
    private val executor: ExpenseReportStoreFactory.ExecutorImpl
) : FlowCollector<CompanyInfoParams> {

    /**
     * Отображение диалога подтверждения смены организации
     */
    override suspend fun emit(value: CompanyInfoParams) {
        // Sent as a one-off label, not a state change, so every emitted value shows the
        // confirmation dialog again.
        executor.publish(ExpenseReportStore.Label.ShowDialogChangeCompanyYesNo(value))
    }
}
