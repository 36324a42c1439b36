/*
 * Chooses the starting state of the Doc opener store from the injected open request, and lists the
 * actions to start for a given state. initialState maps a URL request to DefiningDocType and a
 * model request to DefiningDocCard. actions then turns each of these two states into exactly one
 * action that carries the same fields.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.edo.common.mvi.StateRestorer
import ru.gardetra.sbis.edo.common.mvi.base.BaseMviBootstrapper
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByUrlRequest
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest

/**
 * Component for determine the initial set of executed actions and initial state of Doc opener Store.
 */
@Reusable
internal class DocOpenerBootstrapper @Inject constructor(
    stateRestorer: StateRestorer<DocOpenerState>,
    private val openDocRequest: OpenDocRequest
) : BaseMviBootstrapper<DocOpenerState, DocOpenerStoreAction>(stateRestorer) {

    /**
     * Any state other than the two defining ones gives an empty list, so no startup action is
     * dispatched for it.
     */
    override fun actions(state: DocOpenerState): List<DocOpenerStoreAction> {
        return when (state) {
            is DocOpenerState.DefiningDocType -> listOf(
                DocOpenerStoreAction.GetDocType(state.docUrl, state.docTitle, state.moduleKey)
            )
            is DocOpenerState.DefiningDocCard -> listOf(
                DocOpenerStoreAction.SearchAppliedDocCard(state.docModel, state.moduleKey)
            )
            else -> emptyList()
        }
    }

    override fun initialState(): DocOpenerState {
        // The when has no else branch, so it compiles only while OpenDocRequest is sealed with
        // just these two subtypes. A new subtype needs a branch here.
        return when (openDocRequest) {
            is OpenDocByUrlRequest -> {
                // The document type is not known yet, so this state keeps the url, title and
                // module key that GetDocType needs.
                DocOpenerState.DefiningDocType(
                    docUrl = openDocRequest.docUrl,
                    docTitle = openDocRequest.docTitle,
                    moduleKey = openDocRequest.moduleKey
                )
            }
            is OpenDocByModelRequest -> {
                // The request already carries the document model, so type detection is skipped and
                // the card search starts directly.
                DocOpenerState.DefiningDocCard(
                    docModel = openDocRequest.docModel,
                    moduleKey = openDocRequest.moduleKey
                )
            }
        }
    }

}
