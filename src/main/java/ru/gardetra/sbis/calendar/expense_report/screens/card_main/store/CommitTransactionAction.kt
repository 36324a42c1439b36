package ru.gardetra.sbis.calendar.expense_report.screens.card_main.store

import ru.gardetra.sbis.wtm_doc.generated.ErActionResult

/**
 * Действие при сохранении транзакции.
 *
 * @property executor ссылка на исполнитель экшнов в сторе.
 */
internal class CommitTransactionAction(
    private val executor: ExpenseReportStoreFactory.ExecutorImpl
) {

    /**
     * Сохранение заявления в транзакции.
     *
     * @return результат работы метода.
     */
    suspend operator fun invoke(): ErActionResult = executor.dataServiceApi.repository.commitTransaction()
}
