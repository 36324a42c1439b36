/*
 * Loads one time-off document into a StateFlow for the card and saves edits to it. The state
 * starts as Loading. read() resets it to Loading, fetches by document and event UUID, and emits
 * Success when a DTO comes back. A readComplete subscription made during construction sends every
 * completion event to updateDoc, which can switch the state to Success or to a Failure stub.
 * close() disables that subscription. After close, events stop changing the state.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.time_off

import android.content.Context

import androidx.annotation.WorkerThread

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffCrud
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffRepository
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.setStubView
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadResult
import ru.gardetra.sbis.wtm_doc.generated.TimeOffController
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto

import timber.log.Timber

/** Сценарий просмотра и редактирования документа отсутствия. */
internal class TimeOffDocUseCases @WorkerThread constructor(
    private val docUUID: UUID,
    private val eventUUID: UUID?
) : DocCardReadUseCase<TimeOffDto>, DocCardEditUseCase<TimeOffDto> {

    // API доступа до данных.
    private val dataServiceApi: TimeOffRepository by lazy { TimeOffCrud().repository }

    // Хранит состояние данных сценария.
    private val _state = MutableStateFlow<DocCardReadUseCase.State<TimeOffDto>>(DocCardReadUseCase.State.Loading())

    // Подписка на результат чтения документа.
    private var subscription: Subscription? = dataServiceApi.readComplete().subscribe(
        object : TimeOffController.ReadCompleteCallback() {
            // _state is declared before the subscription, so it is already initialized when this
            // callback writes to it.
            override fun onEvent(timeOff: ReadResult<TimeOffDto?>) {
                updateDoc(timeOff)
                Timber.d("TimeOffCard onEvent: $timeOff")
            }
        }
    )

    /** @SelfDocumented */
    override val state: StateFlow<DocCardReadUseCase.State<TimeOffDto>>
        get() = _state

    override fun close() {
        // Clearing the reference after disabling it makes a second close a no-op.
        subscription?.disable()
        subscription = null
    }

    /** @SelfDocumented */
    override suspend fun read(isNeedSync: Boolean) {
        Timber.d("TimeOffCard read: $docUUID")
        // Resetting to Loading before each fetch lets collectors see loading again on repeated
        // reads.
        _state.value = DocCardReadUseCase.State.Loading()
        val dto = dataServiceApi.read(ReadFilter(docUUID, null, eventUUID, false))
        // A null result leaves the state at Loading. In this class, only updateDoc ever sets
        // Failure.
        if (dto != null) {
            // tryEmit on a MutableStateFlow always succeeds, so this acts the same as assigning
            // the value.
            _state.tryEmit(DocCardReadUseCase.State.Success(dto))
        }
    }

    private fun updateDoc(timeOff: ReadResult<TimeOffDto?>) {
        // Every readComplete event lands here. An event with a model for a different documentUuid
        // is ignored; an event with no model replaces the state with a Failure stub built from
        // that event's error code and message.
        if (timeOff.model != null && timeOff.model?.documentUuid != docUUID) return
        _state.value = if (timeOff.model == null) {
            // The factory ignores the Context. Both the no-document stub and the over-document
            // reaction use this one factory, so they show the same stub for the same error code
            // and message.
            val stubContentFactory = { _: Context -> setStubView(timeOff.errorCode, timeOff.errorMessage) }
            DocCardReadUseCase.State.Failure(
                noDocStubContentFactory = stubContentFactory,
                overDocReaction = FailureReaction.Stub(stubContentFactory)
            )
        } else {
            // This branch is reached only when the model is non-null and its documentUuid equals
            // docUUID. Example: an event for another document's UUID returned earlier and changed
            // nothing.
            DocCardReadUseCase.State.Success(timeOff.model!!)
        }
    }

    /**
     * On success, the result carries the DTO that was passed in, not one re-read from the
     * repository. This method does not touch _state.
     */
    override suspend fun edit(doc: TimeOffDto): DocCardEditUseCase.Result<TimeOffDto> {
        return try {
            dataServiceApi.update(doc)
            DocCardEditUseCase.Result.Success(doc)
        } catch (e: Exception) {
            // Any Exception from update is discarded. The caller gets a generic unknown-error
            // string shown in the error popup style, with no detail from the exception.
            DocCardEditUseCase.Result.Failure(
                reaction = FailureReaction.Notification(
                    PlatformSbisString.Res(R.string.common_unknown_error),
                    null,
                    SbisPopupNotificationStyle.ERROR
                )
            )
        }
    }


}
