/*
 * Builds a new ExecutorImpl on each call, passing it the factory's expense item, its additional
 * fields component and its docflowApi (as dataServiceApi).
 */
package ru.gardetra.sbis.calendar.expense_report.screens.expense_item_panel.store

import com.arkivanov.mvikotlin.core.store.Executor

/**
 * Создаёт исполнитель Store.
 *
 * @property factory фабрика Store.
 */
internal class ExecutorProvider(
        private val factory: ExpenseReportPanelStoreFactory
) : () -> Executor<ExpenseReportPanelStore.Intent, ExpenseReportPanelStoreFactory.Action, ExpenseReportPanelStore.State, ExpenseReportPanelStoreFactory.Msg, ExpenseReportPanelStore.Label> {

    /**
     * The return type is narrowed to ExecutorImpl, which still satisfies the declared Executor
     * function type.
     */
    override fun invoke() : ExpenseReportPanelStoreFactory.ExecutorImpl {
        return ExpenseReportPanelStoreFactory.ExecutorImpl(
                dataExpenseItem = factory.dataExpenseItem,
                additionalFieldsComponent = factory.additionalFieldsComponent,
                dataServiceApi = factory.docflowApi
        )
    }
}
