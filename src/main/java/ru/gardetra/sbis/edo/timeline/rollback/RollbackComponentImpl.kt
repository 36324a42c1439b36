/*
 * Implements the rollback component as a ViewModel holding the docflow API container. It builds
 * the rollback dialog container and checks availability away from the main thread.
 */
package ru.gardetra.sbis.edo.timeline.rollback

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import ru.gardetra.sbis.design.container.SbisContainer
import ru.gardetra.sbis.design.container.createParcelableFragmentContainer
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.timeline.decl.v2.component.rollback.RollbackComponent
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId
import ru.gardetra.sbis.mobile.docflow.generated.RollbackStartupContext

internal class RollbackComponentImpl(
    private val docflowApiContainer: DocflowApiContainer
) : RollbackComponent, ViewModel() {

    /**
     * This is a MutableSharedFlow with default settings, meaning no replay and no buffer. An emit
     * with no collectors is dropped, and with collectors it suspends until they all receive it.
     * Outside code only sees the read-only flow below.
     */
    internal val _closeParentEvents = MutableSharedFlow<Unit>()
    override val closeParentEvents: Flow<Unit>
        get() = _closeParentEvents

    /**
     * Builds the same container as showRollbackFragment but returns it unshown, and with the
     * default background left as is.
     */
    override fun createRollbackFragment(
        documentId: DocumentId,
        startupContext: RollbackStartupContext
    ): SbisContainer = createParcelableFragmentContainer(
        RollbackContentCreator(
            docflowApiContainer = docflowApiContainer,
            documentIds = documentId,
            startupContext = startupContext
        )
    )

    /**
     * Moves the blocking API call onto Dispatchers.Default. The inner call resolves to the
     * top-level two-argument function of the same name, not to this method.
     */
    override suspend fun isRollbackAvailable(documentId: DocumentId): Boolean = withContext(Dispatchers.Default) {
        isRollbackAvailable(docflowApiContainer, documentId)
    }
}
