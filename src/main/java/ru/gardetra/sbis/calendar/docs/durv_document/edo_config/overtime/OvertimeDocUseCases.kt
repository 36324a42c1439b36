/*
 * Exposes one overtime document's card state as a StateFlow and saves edits through the overtime
 * repository. Two paths write the state: the read-complete subscription opened at construction,
 * and read(), which resets to Loading and publishes any result the repository returns directly.
 * Edits turn any exception into an error notification, and close() ends the subscription.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.overtime

import android.content.Context
import androidx.annotation.WorkerThread
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.setStubView
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.crud.overtime_controller.OvertimeCrud
import ru.gardetra.sbis.crud.overtime_controller.OvertimeRepository
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.OvertimeController
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDto
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadResult

class OvertimeDocUseCases @WorkerThread constructor(
    private val docUUID: UUID,
    private val eventUUID: UUID?
) : DocCardReadUseCase<OvertimeDto>, DocCardEditUseCase<OvertimeDto> {
    /**
     * Starts as Loading so collectors get a value before any result arrives.
     */
    private val _state = MutableStateFlow<DocCardReadUseCase.State<OvertimeDto>>(DocCardReadUseCase.State.Loading())

    private var subscription: Subscription? = null

    private val repository: OvertimeRepository by lazy {
        OvertimeCrud().repository
    }

    /**
     * The subscription is opened in the constructor, before any read(), and stays live until
     * close(), so results pushed for this document keep updating the state.
     */
    init {
        subscription = repository.readComplete().subscribe(object : OvertimeController.ReadCompleteCallback() {
            override fun onEvent(overtime: ReadResult<OvertimeDto>) {
                // Results for other documents are ignored; a result without a model shows an error stub.
                val model = overtime.model
                if (model != null && model.documentUuid != docUUID) return
                // Past the guard above, the model is either null or for this document, so only the
                // matching case reaches Success.
                if (overtime.model?.documentUuid == docUUID) {
                    _state.value = DocCardReadUseCase.State.Success(overtime.model!!)
                } else {
                    // The stub is built only when a Context is supplied, and one factory serves
                    // both as the failure content and as the stub reaction.
                    val stubContentFactory: (Context) -> StubViewContent = {
                        setStubView(overtime.errorCode, overtime.errorMessage)
                    }
                    _state.value = DocCardReadUseCase.State.Failure(stubContentFactory, FailureReaction.Stub(stubContentFactory))
                }
            }
        })
    }

    /**
     * Repeated calls do nothing further, since the second finds the subscription already null.
     */
    override fun close() {
        subscription?.disable()
        subscription = null
    }

    override val state: StateFlow<DocCardReadUseCase.State<OvertimeDto>> = _state

    override suspend fun read(isNeedSync: Boolean) {
        // If the repository returns null, the state stays Loading until the callback publishes a
        // result or a stub.
        _state.value = DocCardReadUseCase.State.Loading()
        repository.read(
            ReadFilter(
                docUuid = docUUID,
                eventUuid = eventUUID
            )
        )?.let { checkListDTO ->
            _state.value = DocCardReadUseCase.State.Success(checkListDTO)
        }
    }

    /**
     * Success hands back the same doc that was passed in, and any exception becomes a generic
     * unknown-error popup without its cause.
     */
    override suspend fun edit(doc: OvertimeDto): DocCardEditUseCase.Result<OvertimeDto> {
        return try {
            repository.update(doc)
            DocCardEditUseCase.Result.Success(doc)
        } catch (e: Exception) {
            DocCardEditUseCase.Result.Failure(
                FailureReaction.Notification(
                    PlatformSbisString.Res(R.string.common_unknown_error),
                    null,
                    SbisPopupNotificationStyle.ERROR
                )
            )
        }
    }
}
