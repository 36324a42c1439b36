/*
 * Turns each DocOpenerStateChange into the next DocOpenerState for opening a document card. Every
 * change maps to exactly one state and passes its fields through unchanged. The current state is
 * never consulted.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state

import dagger.Reusable
import javax.inject.Inject
import ru.gardetra.sbis.edo.common.mvi.MviStateReducer

/**
 * Редьюсер состояния открытия карточки документа.
 */
@Reusable
internal class DocOpenerStateReducer @Inject constructor() : MviStateReducer<DocOpenerState, DocOpenerStateChange> {

    override fun reduce(state: DocOpenerState, change: DocOpenerStateChange): DocOpenerState {
        // The when is exhaustive over the sealed change class, so a new change subclass will not
        // compile until it gets a branch here. No branch yields DefiningDocType.
        return when (change) {
            is DocOpenerStateChange.AppliedCardUndefined -> {
                DocOpenerState.DefiningPrintForm
            }
            is DocOpenerStateChange.DocTypeDefined -> {
                DocOpenerState.DefiningDocCard(change.docModel, change.moduleKey)
            }
            is DocOpenerStateChange.StubDefined -> {
                DocOpenerState.Stub(change.stubViewContentProvider)
            }
            is DocOpenerStateChange.CardDefined -> {
                DocOpenerState.Card(change.factory, change.config)
            }
        }
    }
}
