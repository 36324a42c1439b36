package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import java.util.ArrayList

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.wtm_doc.generated.ExpenseItemDto

/**
 * Коллектор списка чеков [ExpenseItemDto] от соответствующего сервиса
 *
 * @property executor исполнитель экшнов в сторе [ExpenseReportStore]
 */
internal class TopListExpenseItemCollector(
    private val executor: ExpenseReportStoreFactory.ExecutorImpl
) : FlowCollector<ArrayList<ExpenseItemDto>> {

    /**
     * Передача полученного списка чеков в стор
     */
    override suspend fun emit(value: ArrayList<ExpenseItemDto>) {
        // The list goes to the store as received, with no copy or filtering.
        executor.dispatch(ExpenseReportStoreFactory.Msg.TopListExpenseItem(value))
    }
}
