/*
 * Turns the document-opener store's state stream into screen view states. The screen sends no
 * events and the store emits none, so state mapping is the binder's only work. Each store state
 * becomes Loading, Card or Stub. Mapping time and fragment-creation time are measured separately
 * and logged, at a higher level when they exceed 3 ms.
 */
package ru.gardetra.sbis.edo.doc.opener.impl.screen.binder

import androidx.fragment.app.Fragment
import dagger.Reusable
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import ru.gardetra.sbis.edo.common.decl.debug
import ru.gardetra.sbis.edo.common.decl.edoLog
import ru.gardetra.sbis.edo.common.logDesc
import ru.gardetra.sbis.edo.common.mvi.MviStore
import ru.gardetra.sbis.edo.common.mvi.StateProviderRegistry
import ru.gardetra.sbis.edo.common.mvi.base.MviBinder
import ru.gardetra.sbis.edo.doc.opener.impl.logDocOpener
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.DocOpenerStoreAction
import ru.gardetra.sbis.edo.doc.opener.impl.screen.store.state.DocOpenerState
import ru.gardetra.sbis.edo.doc.opener.impl.screen.view.DocOpenerVS

@Reusable
internal class DocOpenerBinder
@Inject
constructor(
    stateProviderRegistry: StateProviderRegistry<DocOpenerState>,
    store: MviStore<DocOpenerState, DocOpenerStoreAction, Unit>
) : MviBinder<DocOpenerState, DocOpenerStoreAction, Unit, DocOpenerVS, Unit, Unit>(stateProviderRegistry, store) {

    // The view has no events, so this binder never sends actions to the store.
    override suspend fun viewEventsToStoreActions(viewEvents: Flow<Unit>): Flow<DocOpenerStoreAction> = emptyFlow()

    // Store events are Unit and none are forwarded to the view.
    override suspend fun storeEventsToViewAction(storeEvents: Flow<Unit>): Flow<Unit> = emptyFlow()

    // stateIn(mainScope) suspends until the first mapped state arrives, then keeps only the latest
    // view state.
    override suspend fun storeStateToViewState(storeState: StateFlow<DocOpenerState>): StateFlow<DocOpenerVS> {
        logDocOpener { "storeStateToViewState" }
        return storeState
            .map { mapStoreStateToViewState(it) }
            .stateIn(mainScope)
    }

    // Picks a view state for each store state and logs how long the choice took.
    private fun mapStoreStateToViewState(
        state: DocOpenerState
    ): DocOpenerVS {
        debug(true) { "DOC_OPENER" to "map ${state.logDesc()} | START" }
        val startTime = System.currentTimeMillis()
        // Both type and card definition phases give Loading(false). Only print-form definition
        // gives Loading(true). The when is exhaustive over the states handled here.
        val viewState = when (state) {
            is DocOpenerState.DefiningDocType,
            is DocOpenerState.DefiningDocCard,
            -> DocOpenerVS.Loading(
                false
            )
            is DocOpenerState.DefiningPrintForm -> DocOpenerVS.Loading(
                true
            )
            is DocOpenerState.Card -> DocOpenerVS.Card {
                // This block is handed to DocOpenerVS.Card, not run during the mapping, so its
                // timing is logged apart from the outer one.
                debug(true) { "DOC_OPENER" to "map newDocCardFragment | START" }
                val cardStartTime = System.currentTimeMillis()
                val fragment: Fragment = state.factory.newDocCardFragment(
                    state.config
                )
                val cardRunningTime = System.currentTimeMillis() - cardStartTime
                // Strictly greater than 3 ms counts as long. For example, 5 ms logs at level 4
                // with "LONG RUNNING", while exactly 3 ms logs at level 3 with no suffix.
                val isCardLongRunning = cardRunningTime > 3L
                // Long-running creation is logged at INFO (4), otherwise at DEBUG (3)
                edoLog(if (isCardLongRunning) 4 else 3) {
                    "DOC_OPENER" to "map newDocCardFragment | END | $cardRunningTime ms " +
                        (if (isCardLongRunning) "LONG RUNNING" else "")
                }
                // The fragment is the block's result, built from the state's factory and config.
                fragment
            }
            is DocOpenerState.Stub -> DocOpenerVS.Stub(
                state.stubViewContentProvider
            )
        }
        // Measures only the work done inside the when, so it does not include running the Card
        // block.
        val runningTime = System.currentTimeMillis() - startTime
        val isLongRunning = runningTime > 3L
        // Long-running mapping is logged at INFO (4), otherwise at DEBUG (3)
        edoLog(if (isLongRunning) 4 else 3) {
            "DOC_OPENER" to "map | END | $runningTime ms " + (if (isLongRunning) "LONG RUNNING" else "")
        }
        return viewState
    }
}
