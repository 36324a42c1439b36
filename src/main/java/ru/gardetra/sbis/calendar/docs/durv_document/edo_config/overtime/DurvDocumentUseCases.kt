/*
 * Reads and edits one overtime document, chosen by docUUID, for the document card, and publishes
 * the outcome through a StateFlow that starts as Loading. read() sets Loading again, loads the
 * model on the IO dispatcher and publishes Success. The readComplete subscription opened in init
 * can also push Success or Failure whenever the repository reports a result. edit() writes through
 * the repository and turns any exception into an error notification instead of rethrowing it.
 * close() disables the subscription, and the object is not meant to receive events afterwards.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.overtime

import android.content.Context

import androidx.annotation.WorkerThread

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.setStubView
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.crud.overtime_controller.OvertimeCrud
import ru.gardetra.sbis.crud.overtime_controller.OvertimeRepository
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.data_source.FailureReaction
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.util.LocalizedText
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.OvertimeController
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDto
import ru.gardetra.sbis.wtm_doc.generated.ReadResultOfOvertimeDto

class DurvDocumentUseCases @WorkerThread constructor(
    private val docUUID: UUID,
) : DocCardReadUseCase<OvertimeDto>, DocCardEditUseCase<OvertimeDto> {

    /**
     * Although declared lazy, init reads this at once, so OvertimeCrud is created during
     * construction, which matches the worker-thread constructor.
     */
    private val repository: OvertimeRepository by lazy { OvertimeCrud().repository }

    /**
     * Kept only so close() can disable it; it is null after close().
     */
    private var subscription: Subscription? = null
    private val _state: MutableStateFlow<DocCardReadUseCase.State<OvertimeDto>> =
        MutableStateFlow(DocCardReadUseCase.State.Loading())

    override val state: StateFlow<DocCardReadUseCase.State<OvertimeDto>> = _state


    init {
        // Every read-complete event is handled. State becomes Success only when the model is
        // non-null and its documentUuid equals docUUID. A result with a null model becomes Failure
        // with a stub built from its errorCode; a result for another document is ignored.
        subscription = repository.readComplete().subscribe(
            object : OvertimeController.ReadCompleteCallback() {
                override fun onEvent(result: ReadResultOfOvertimeDto) {
                    if (result.model != null && result.model?.documentUuid == docUUID) {
                        _state.value = DocCardReadUseCase.State.Success(result.model!!)
                    } else if (result.model == null) {
                        // The stub is a function of Context, so the view content is built only
                        // when the UI renders it. The same lambda serves both as the failure
                        // content and as its Stub reaction.
                        val stub: (Context) -> StubViewContent = {
                            setStubView(result.errorCode)
                        }
                        _state.value = DocCardReadUseCase.State.Failure(stub, FailureReaction.Stub(stub))
                    }
                }
            }
        )
    }

    override fun close() {
        subscription?.disable()
        subscription = null
    }

    override suspend fun read(force: Boolean) {
        // Emitted before loading so collectors leave any earlier Success and show progress.
        _state.value = DocCardReadUseCase.State.Loading()
        val model = withContext(Dispatchers.IO) {
            repository.read(docUUID)
        }
        // A null result leaves the state at Loading here; only the readComplete callback can turn
        // it into Failure.
        model?.let {
            _state.value = DocCardReadUseCase.State.Success(it)
        }
    }

    override suspend fun edit(value: OvertimeDto): DocCardEditUseCase.Result<OvertimeDto> {
        return try {
            withContext(Dispatchers.IO) {
                repository.update(value)
            }
            // The submitted value is returned as the edited model, not a copy re-read from the
            // repository.
            DocCardEditUseCase.Result.Success(value)
        } catch (exception: Exception) {
            // Any exception from update becomes an error popup with the common unknown-error text;
            // the exception itself is discarded.
            DocCardEditUseCase.Result.Failure(
                FailureReaction.Notification(
                    LocalizedText(R.string.common_unknown_error),
                    null,
                    SbisPopupNotificationStyle.ERROR
                )
            )
        }
    }
}
