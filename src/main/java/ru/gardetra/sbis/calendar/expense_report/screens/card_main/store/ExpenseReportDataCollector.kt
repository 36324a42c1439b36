package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.expense_report.data.toReportUI
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto

/**
 * Коллектор данных от соответствующего сервиса о заявлении на возмещение
 *
 * @property executor исполнитель экшнов в сторе [ExpenseReportStore]
 */
internal class ExpenseReportDataCollector(
    private val executor: ExpenseReportStoreFactory.ExecutorImpl
) : FlowCollector<ExpenseReportDto> {

    /**
     * Обновление данных заявления на возмещение
     */
    override suspend fun emit(value: ExpenseReportDto) {
        // Each emission is converted with toReportUI and then reduced into state, so the newest
        // report replaces the previous one.
        executor.dispatch(ExpenseReportStoreFactory.Msg.UpdateDataReport(value.toReportUI()))
    }
}
