/*
 * Starts an expense report card by opening a create transaction in the repository for the optional
 * regulation id, and hands the caller either the created DTO or a stub view. Deleting the card
 * undoes that transaction.
 */
package ru.gardetra.sbis.calendar.expense_report.edo_config

import java.util.UUID

import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud
import ru.gardetra.sbis.calendar.expense_report.setStubView
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode

internal class ExpenseReportCreateUseCase(private val regulationId: UUID?) : DocCardCreateUseCase<ExpenseReportDto> {

    /**
     * Built on the first create or delete call, so both calls share one CRUD object.
     */
    private val dataServiceApi: ExpenseReportCrud by lazy { ExpenseReportCrud() }

    override suspend fun create(resultConsumer: (DocCardCreateUseCase.Result<ExpenseReportDto>) -> Unit) {
        val result = dataServiceApi.repository.startTransactionCreate(regulationId)
        // Success needs both the NONE error code and a non-null DTO. If the code is NONE but the
        // DTO is null, the result is still Failure, and the stub view is built from NONE.
        resultConsumer(
                if (SyncErrorCode.NONE == result.errorCode && result.expenseReportDto != null) DocCardCreateUseCase.Result.Success(result.expenseReportDto!!)
                else DocCardCreateUseCase.Result.Failure { setStubView(result.errorCode) }
        )
    }

    override suspend fun delete(doc: ExpenseReportDto) {
        dataServiceApi.repository.undoTransaction()
    }
}
