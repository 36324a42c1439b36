/*
 * Exposes the term-data priority source through the SelectableDocPriorityTermSourceFactory
 * interface by delegating to the companion lookup of SelectableDocPriorityTermSourceImpl, which is
 * scoped to the owner's ViewModelStore.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.term_data

import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesSource
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPriorityTermSourceFactory
import ru.gardetra.sbis.mobile.docflow.generated.DocumentId

class SelectableDocPriorityTermSourceFactoryImpl : SelectableDocPriorityTermSourceFactory {

    /**
     * Calls with the same owner return the same instance, and the container and id passed here are
     * then not used.
     */
    override fun create(
        owner: ViewModelStoreOwner,
        docflowApiContainer: DocflowApiContainer,
        documentId: DocumentId
    ): SelectableDocPrioritiesSource = SelectableDocPriorityTermSourceImpl
        .getSelectableDocPriorityTermSource(owner, docflowApiContainer, documentId)
}
