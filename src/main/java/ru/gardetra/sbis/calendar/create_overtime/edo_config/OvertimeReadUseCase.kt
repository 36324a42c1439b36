/*
 * Loads one overtime document by UUID for a document card and publishes Loading, Success or
 * Failure through a StateFlow. Each read call first resets the state to Loading, then asks the
 * lazily built repository for the document. A returned document becomes Success; a null result or
 * a thrown exception becomes Failure with a stub content provider. Coroutine cancellation is
 * rethrown rather than turned into an error state, and close does nothing.
 */
package ru.gardetra.sbis.calendar.create_overtime.edo_config

import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.crud.overtime_controller.OvertimeCrud
import ru.gardetra.sbis.crud.overtime_controller.OvertimeRepository
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument
import timber.log.Timber

/**
 * Use case for reading OvertimeDocument documents.
 *
 * Loads a document by its UUID using the OvertimeRepository CRUD API
 * and emits the result through the [state] StateFlow.
 *
 * @param [docUUID] UUID of the document to load
 */
class OvertimeReadUseCase(
    private var docUUID: UUID
) : DocCardReadUseCase<OvertimeDocument> {

    /**
     * Built on the first read call, not when the use case is constructed.
     */
    private val dataServiceApi: OvertimeRepository by lazy { OvertimeCrud().repository }

    /**
     * Starts as Loading, so collectors see a loading state even before read has run.
     */
    private val _state = MutableStateFlow<DocCardReadUseCase.State<OvertimeDocument>>(DocCardReadUseCase.State.Loading())
    override val state: StateFlow<DocCardReadUseCase.State<OvertimeDocument>>
        get() = _state

    override suspend fun read(isNeedSync: Boolean) {
        try {
            _state.value = DocCardReadUseCase.State.Loading()
            val document = dataServiceApi.readDocument(docUUID)
            if (document != null) {
                _state.value = DocCardReadUseCase.State.Success(document)
            } else {
                Timber.w("OvertimeReadUseCase: document not found for UUID $docUUID")
                // A missing document shows the NO_DATA stub, which is kept distinct from the
                // SBIS_ERROR stub used when the read throws.
                _state.value = DocCardReadUseCase.State.Failure({ StubViewCase.NO_DATA.getContent() }, null)
            }
        } catch (e: CancellationException) {
            // Rethrown so the coroutine can cancel; the generic catch below would otherwise
            // swallow it and set an error state.
            throw e
        } catch (e: Exception) {
            Timber.w(e, "OvertimeReadUseCase: error reading document $docUUID")
            _state.value = DocCardReadUseCase.State.Failure({ StubViewCase.SBIS_ERROR.getContent() }, null)
        }
    }

    override fun close() {
    }
}
