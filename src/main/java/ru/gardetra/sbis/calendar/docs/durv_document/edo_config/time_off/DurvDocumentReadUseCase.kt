/*
 * Keeps the read state of one time-off document in a StateFlow for the document card. Construction
 * subscribes to the repository's read-complete events, which call updateDoc. read sets Loading and
 * then sets Success if the repository returns a document at once. Each event gives Success for a
 * model with this document's UUID, or Failure with a stub built from the error code. This
 * continues until close disables the subscription.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.time_off

import android.content.Context
import androidx.annotation.WorkerThread
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCrud
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo.doc.card.data_source.FailureReaction
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardReadUseCase
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.setStubView
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.ReadResultOfTimeOffDto
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto

/**
 * Реализация [DocCardReadUseCase] для чтения документа [TimeOffDto].
 *
 * @property docUUID идентификатор открываемого документа
 */
internal class DurvDocumentReadUseCase @WorkerThread constructor(private val docUUID: UUID) : DocCardReadUseCase<TimeOffDto> {

    /**
     * The init block touches this at construction, so the lazy instance is created then.
     */
    private val timeOffCrud: TimeOffCrud by lazy { TimeOffCrud() }

    /**
     * Starts as Loading, so collectors see a state before any read finishes.
     */
    private val _state: MutableStateFlow<DocCardReadUseCase.State<TimeOffDto>> =
        MutableStateFlow(DocCardReadUseCase.State.Loading())

    override val state: StateFlow<DocCardReadUseCase.State<TimeOffDto>>
        get() = _state

    private var subscription: Subscription? = null

    init {
        subscription = timeOffCrud.repository.readComplete().subscribe(object : TimeOffController.ReadCompleteCallback() {
            override fun onEvent(dto: ReadResultOfTimeOffDto) {
                updateDoc(dto)
            }
        })
    }

    /**
     * If the repository read returns null, Loading stays set and the state changes only when a
     * read-complete event arrives.
     */
    override suspend fun read(force: Boolean) {
        _state.value = DocCardReadUseCase.State.Loading()
        timeOffCrud.repository.read(docUUID)?.apply {
            _state.value = DocCardReadUseCase.State.Success(this)
        }
    }

    private fun updateDoc(dto: ReadResultOfTimeOffDto) {
        // Only a model with this document's UUID becomes Success; a model of another document is
        // ignored. The return keeps the Failure below from overwriting the state.
        dto.model?.apply {
            if (documentUuid == docUUID) {
                _state.value = DocCardReadUseCase.State.Success(this)
            }
            return
        }
        // The stub is built from the error code only once a Context is supplied; one factory
        // serves both the failure content and the stub reaction.
        val stubContentFactory: (Context) -> StubViewContent = { setStubView(dto.errorCode) }

        _state.value = DocCardReadUseCase.State.Failure(
            stubContentFactory = stubContentFactory,
            failureReaction = FailureReaction.Stub(stubContentFactory)
        )
    }

    override fun close() {
        // After disabling, later events no longer reach updateDoc; setting the field to null makes
        // further close calls do nothing.
        subscription?.disable()
        subscription = null
    }
}
