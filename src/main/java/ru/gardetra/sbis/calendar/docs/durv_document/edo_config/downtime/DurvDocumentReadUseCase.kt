/*
 * Holds a StateFlow with the card state of one downtime document, identified by UUID. The state is
 * set from two sources: a direct read and the repository's read-completion events, which the
 * constructor subscribes to. A read resets the state to Loading and then sets Success when it gets
 * a document. An event sets Success when its model matches this document. An event with no model
 * sets Failure with a stub built from its error code. The subscription stays held until close()
 * disables it.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.downtime

import android.content.Context
import androidx.annotation.WorkerThread
import java.util.UUID
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.setStubView
import ru.gardetra.sbis.crud.downtime_controller.DowntimeCrud
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.edo.doc.card.data_source.FailureReaction
import ru.gardetra.sbis.edo.doc.card.data_source.use_case.DocCardReadUseCase
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.DowntimeController
import ru.gardetra.sbis.wtm_doc.generated.DowntimeDto
import ru.gardetra.sbis.wtm_doc.generated.ReadResultOfDowntimeDto

/**
 * Логика чтения документа на базе [DowntimeCrud] с состояниями загрузки и заглушкой при ошибке.
 */
class DurvDocumentReadUseCase @WorkerThread constructor(private val docUUID: UUID) :
    DocCardReadUseCase<DowntimeDto> {

    /**
     * The init block below uses this first, so constructing the use case builds the CRUD object.
     */
    private val dataServiceApi by lazy { DowntimeCrud() }

    /** Канал, пишущий наблюдателю новое состояние UI. */
    private val _state: MutableStateFlow<DocCardReadUseCase.State<DowntimeDto>> =
        MutableStateFlow(DocCardReadUseCase.State.Loading())

    /** Подписка на завершение чтения документов. */
    private var subscription: Subscription? = null

    /** Текущее состояние чтения документа. */
    override val state: StateFlow<DocCardReadUseCase.State<DowntimeDto>> = _state

    init {
        val readComplete = dataServiceApi.repository.readComplete()

        // Every completion event reaches updateDoc, including results for other documents.
        subscription = readComplete.subscribe(object : DowntimeController.ReadCompleteCallback() {
            override fun onEvent(dto: ReadResultOfDowntimeDto) {
                updateDoc(dto)
            }
        })
    }

    override suspend fun read(refresh: Boolean) {
        // Сбрасываем состояние на загрузку.
        _state.value = DocCardReadUseCase.State.Loading()
        // If this returns null, the state stays Loading until a completion event sets Success or
        // Failure.
        val document = dataServiceApi.repository.read(docUUID)
        document?.let {
            _state.value = DocCardReadUseCase.State.Success(it)
        }
    }

    override fun close() {
        subscription?.disable()
        // Clearing the field makes a second close() do nothing.
        subscription = null
    }

    private fun updateDoc(dto: ReadResultOfDowntimeDto) {
        // A null model produces Failure; a result for another document is ignored.
        if (dto.model?.documentUuid == docUUID) {
            // The !! holds because the comparison above is true only for a non-null model.
            _state.value = DocCardReadUseCase.State.Success(dto.model!!)
        } else if (dto.model == null) {
            // The lambda ignores its Context and builds the stub from the event's error code each
            // time it runs.
            val stubContentFactory: (Context) -> StubViewContent = { dto.errorCode.setStubView() }
            _state.value = DocCardReadUseCase.State.Failure(
                stubContentFactory,
                FailureReaction.Stub(stubContentFactory)
            )
        }
    }
}
