/*
 * Loads an instruction document for the card and reports progress as a state flow of Loading,
 * Success or Failure. The constructor subscribes two callbacks to the controller's refresh and
 * error events. Those callbacks and read() all write to the same mutableState, so pushed updates
 * and explicit reads land in one flow. close() must be called to disable both subscriptions.
 */
package ru.gardetra.sbis.instruction_card_edo.edo_config

import androidx.annotation.WorkerThread

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.instructions.generated.InstructionsController
import ru.gardetra.sbis.instructions.generated.OpenDocumentFilter
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * USace для модуля просмотра инструкции.
 *
 * @property controller     контроллер Инструкции.
 * @property docUuid        UUID нужного документа.
 * @property eventUuid      UUID события, связанного с документом.
 * @property mutableState   изменяемое состояние документа.
 * @property state          состояние документа.
 */
internal class InstructionReadUseCase @WorkerThread constructor(
    private val controller: InstructionsController,
    private val docUuid: UUID,
    private val eventUuid: UUID?,
    private val mutableState: MutableStateFlow<DocCardReadUseCase.State<RpDocument>> = MutableStateFlow(
        DocCardReadUseCase.State.Loading()
    ),
    errorCallback: ErrorCallback = ErrorCallback(docUuid, mutableState),
    documentRefreshCallback: DocumentRefreshCallback = DocumentRefreshCallback(docUuid, controller, mutableState)
) : DocCardReadUseCase<RpDocument> {

    private var dataRefreshedSubscription: Subscription? = null
    private var userErrorSubscription: Subscription? = null

    /**
     * Both subscriptions are enabled at construction, so refresh and error events can change state
     * even before read() runs; the handles are kept only so close() can disable them and drop the
     * references.
     */
    init {
        dataRefreshedSubscription = controller.dataRefreshed().subscribe(documentRefreshCallback).apply {
            enable()
        }
        userErrorSubscription = controller.dataError().subscribe(errorCallback).apply {
            enable()
        }
    }

    override fun close() {
        dataRefreshedSubscription?.disable()
        dataRefreshedSubscription = null
        userErrorSubscription?.disable()
        userErrorSubscription = null
    }

    /**
     * Delegates to mutableState, so consumers observe exactly the flow that the callbacks and
     * read() update.
     */
    override val state by ::mutableState

    override suspend fun read(isNeedSync: Boolean) {
        mutableState.value = DocCardReadUseCase.State.Loading()
        // When isNeedSync is true, openDocument is called with eventUuid; otherwise
        // openDocumentRefresh is used, which takes no event id.
        val result = if (isNeedSync) {
            controller.openDocument(OpenDocumentFilter(docUuid), eventUuid)
        } else {
            controller.openDocumentRefresh(OpenDocumentFilter(docUuid))
        }
        when (val rpDocument = result?.rpDocument) {
            // A missing document counts as an error only on the refresh path, which shows the
            // NO_DATA stub; after a sync open the state stays Loading until something else sets
            // it.
            null -> if (!isNeedSync) {
                mutableState.value = DocCardReadUseCase.State.Failure({ StubViewCase.NO_DATA.content }, null)
            }

            else -> mutableState.value = DocCardReadUseCase.State.Success(rpDocument)
        }
    }
}
