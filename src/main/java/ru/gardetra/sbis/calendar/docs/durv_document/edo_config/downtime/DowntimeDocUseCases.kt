/*
 * Loads and edits one downtime document for a document card and publishes its read state as a
 * StateFlow. The constructor subscribes to the repository's read-complete events, so results that
 * arrive later reach the state through updateDoc. read also sets Success directly when the
 * repository returns a document at once. close disables that subscription and stops further
 * updates. edit sends the DTO to the repository and turns any exception into an error
 * notification.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.downtime

import android.content.Context
import androidx.annotation.WorkerThread
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.setStubView
import ru.gardetra.sbis.common.R
import ru.gardetra.sbis.crud.downtime_controller.DowntimeCrud
import ru.gardetra.sbis.crud.downtime_controller.DowntimeRepository
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.FailureReaction
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.DowntimeController
import ru.gardetra.sbis.wtm_doc.generated.DowntimeDto
import ru.gardetra.sbis.wtm_doc.generated.ReadFilter
import ru.gardetra.sbis.wtm_doc.generated.ReadResult

internal class DowntimeDocUseCases @WorkerThread constructor(
    private val docUUID: UUID,
    private val eventUUID: UUID?
): DocCardReadUseCase<DowntimeDto>, DocCardEditUseCase<DowntimeDto> {

    /**
     * The init subscription uses this first, so the repository is created during construction.
     */
    private val dataServiceApi: DowntimeRepository by lazy {
        DowntimeCrud().repository
    }
    /**
     * Stays Loading until read returns a document or a matching read-complete event arrives.
     */
    private val _state = MutableStateFlow<DocCardReadUseCase.State<DowntimeDto>>(DocCardReadUseCase.State.Loading())
    private var subscription: Subscription? = null

    init {
        // The handle is kept so close can disable it. Events for any document arrive here and are
        // filtered in updateDoc.
        subscription = dataServiceApi.readComplete().subscribe(object : DowntimeController.ReadCompleteCallback() {
            override fun onEvent(downtime: ReadResult<DowntimeDto>) {
                updateDoc(downtime)
            }
        })
    }

    // Only a result for this card's document counts as success; results for other documents are
    // ignored and a result without a model shows an error stub
    private fun updateDoc(downtime: ReadResult<DowntimeDto>) = if (downtime.model != null && downtime.model?.documentUuid != docUUID) {
        Unit
    }
    else if (downtime.model == null) {
        // The stub is built only when the UI supplies a Context, and it uses the result's error
        // code and message.
        val stubContentFactory: (Context) -> StubViewContent = { context ->
            setStubView(downtime.errorCode, downtime.errorMessage)
        }
        _state.value = DocCardReadUseCase.State.Failure(stubContentFactory, FailureReaction.Stub(stubContentFactory))
    }
    else {
        _state.value = DocCardReadUseCase.State.Success(downtime.model!!)
    }

    override fun close() {
        // After this no more events reach updateDoc. A second call does nothing because the field
        // is then null.
        subscription?.disable()
        subscription = null
    }

    override val state: StateFlow<DocCardReadUseCase.State<DowntimeDto>>
        get() = _state

    override suspend fun read(isNeedSync: Boolean) {
        _state.value = DocCardReadUseCase.State.Loading()
        val filter = ReadFilter(docUUID, null, eventUUID)
        // If this returns null, the state stays Loading, and a result may still come through the
        // read-complete subscription.
        dataServiceApi.read(filter)?.let { doc ->
            _state.value = DocCardReadUseCase.State.Success(doc)
        }
    }

    override suspend fun edit(doc: DowntimeDto): DocCardEditUseCase.Result<DowntimeDto> {
        return try {
            dataServiceApi.update(doc)
            // Returns the passed doc itself, not a copy read back from the repository.
            DocCardEditUseCase.Result.Success(doc)
        }
        catch (e: Exception) {
            // Any exception from update becomes a generic error popup with no icon.
            DocCardEditUseCase.Result.Failure(FailureReaction.Notification(PlatformSbisString.Res(R.string.common_unknown_error), icon = null, style = SbisPopupNotificationStyle.ERROR))
        }
    }
}
