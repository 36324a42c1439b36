package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import ru.gardetra.sbis.wtm_doc.generated.ErActionResult

/**
 * Действие при смене организации.
 *
 * @property executor ссылка на исполнитель экшнов в сторе.
 * @property intent ссылка на сам интент.
 */
internal class ChangeCompanyAction(
    private val executor: ExpenseReportStoreFactory.ExecutorImpl,
    private val intent: ExpenseReportStore.Intent
) {

    /**
     * Смена организации.
     *
     * @return результат работы метода.
     */
    suspend operator fun invoke(): ErActionResult {
        // Throws ClassCastException unless the intent is SelectOrgItem, so build this action only
        // for that intent.
        val selectOrgItem = intent as ExpenseReportStore.Intent.SelectOrgItem
        // The checkHired flag from the intent is passed through unchanged.
        return executor.dataServiceApi.repository.changeCompany(
            selectOrgItem.orgInfoParams,
            selectOrgItem.checkHired
        )
    }
}
