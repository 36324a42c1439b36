/*
 * Keeps one expense report in a state flow for a document card and keeps it current from the
 * repository's read-complete events. Construction subscribes to those events. read() sets Loading,
 * fetches the report by UUID, caches it and publishes Success. updateDoc takes pushed results for
 * the same UUID and reports Failure only while nothing has been read. close() disables the
 * subscription and should be called when the card is done.
 */
package ru.gardetra.sbis.calendar.expense_report.edo_config

import android.content.Context
import androidx.annotation.WorkerThread
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.calendar.expense_report.controller.ExpenseReportCrud
import ru.gardetra.sbis.calendar.expense_report.setStubView
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportController
import ru.gardetra.sbis.wtm_doc.generated.ExpenseReportDto
import ru.gardetra.sbis.wtm_doc.generated.ReadResult

internal class ExpenseReportReadUseCase @WorkerThread constructor(
    private val docUUID: UUID?
) : DocCardReadUseCase<ExpenseReportDto> {

    private val dataServiceApi by lazy { ExpenseReportCrud() }
    /**
     * Holds the last result of read(), including null. updateDoc emits Failure only while this is
     * null, so an error event after a successful read keeps the shown report.
     */
    private var docFromCache: ExpenseReportDto? = null
    private val _state = MutableStateFlow<DocCardReadUseCase.State<ExpenseReportDto>>(
        DocCardReadUseCase.State.Loading()
    )

    private var subscription: Subscription? = null

    init {
        subscription = dataServiceApi.repository.readComplete()
            .subscribe(object : ExpenseReportController.ReadCompleteCallback() {
                override fun onEvent(expenseReportDto: ReadResult<ExpenseReportDto>) {
                    updateDoc(expenseReportDto)
                }
            })
    }

    override val state: StateFlow<DocCardReadUseCase.State<ExpenseReportDto>>
        get() = _state


    override suspend fun read(isNeedSync: Boolean) {
        _state.value = DocCardReadUseCase.State.Loading()
        // docUUID must be non-null here or the !! throws. If the repository returns null, state
        // stays Loading and a later read-complete event decides the outcome.
        val doc = dataServiceApi.repository.read(docUUID!!, isNeedSync)
        docFromCache = doc
        if (doc != null) {
            _state.value = DocCardReadUseCase.State.Success(doc)
        }
    }

    private fun updateDoc(expenseReportDto: ReadResult<ExpenseReportDto>) {
        val doc = expenseReportDto.model
        // Events for other documents fall through to the failure branch, which only acts before
        // any report has been cached.
        if (doc != null && doc.docUuid == docUUID) {
            _state.value = DocCardReadUseCase.State.Success(doc)
        } else if (docFromCache == null) {
            // The factory defers building the stub until a Context exists and uses this event's
            // error code. The same factory serves as both the failure content and the Stub
            // reaction.
            val stubContentFactory: (Context) -> StubViewContent = {
                setStubView(
                    expenseReportDto.errorCode
                )
            }
            _state.value = DocCardReadUseCase.State.Failure(
                stubContentFactory,
                FailureReaction.Stub(
                    stubContentFactory
                )
            )
        }
    }

    override fun close() {
        subscription?.disable()
        // Clearing the reference makes a second close do nothing.
        subscription = null
    }

}
