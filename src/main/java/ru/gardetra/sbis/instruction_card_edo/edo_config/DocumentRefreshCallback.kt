/*
 * Listens for data-refresh signals for the one document it was built for. On a match it reopens
 * that document through the instructions controller and pushes the fresh document into the shared
 * card state as a success.
 */
package ru.gardetra.sbis.instruction_card_edo.edo_config

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.instructions.generated.DataRefreshedCallback
import ru.gardetra.sbis.instructions.generated.InstructionsController
import ru.gardetra.sbis.instructions.generated.OpenDocumentFilter
import ru.gardetra.sbis.instructions.generated.RefreshedInformation
import java.util.UUID

/**
 * Коллбек на обновление по сигналу данных.
 */
internal class DocumentRefreshCallback(
    private val docUuid: UUID,
    private val controller: InstructionsController,
    private val state: MutableStateFlow<DocCardReadUseCase.State<RpDocument>>
) : DataRefreshedCallback() {

    @Throws(SbisException::class)
    override fun onEvent(information: RefreshedInformation) {
        // Signals carrying any other document UUID are dropped without touching the state.
        if (information.docUuid != docUuid) return

        val document = controller.openDocumentRefresh(OpenDocumentFilter(docUuid))
        // If the controller returns no document, or a document without an rpDocument, the previous
        // state is kept unchanged.
        val rpDocument = document?.rpDocument ?: return

        state.value = DocCardReadUseCase.State.Success(rpDocument)
    }
}
