/*
 * Connects the priority source to the store. The bootstrap action starts collecting the source's
 * load results and sends each one to the reducer on the main thread. Select intents look up the
 * chosen priority in the loaded list, pass it to the source, publish it as a label and then update
 * the state. Reset intents clear the selection only in the store's state. Disposal cancels the
 * collection job so no results arrive after the store is gone.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.impl.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesSource
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionIntent
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionLabel
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionMessage
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionState
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/**
 * Executor для стора обработки выбора приоритетов
 *
 * @param source элемент с данными и методами для получения списка приоритетов
 */
internal class DocPrioritySelectionExecutor(
    private val source: SelectableDocPrioritiesSource
) : CoroutineExecutor<DocPrioritySelectionIntent, Unit, DocPrioritySelectionState, DocPrioritySelectionMessage, DocPrioritySelectionLabel>() {

    /**
     * Holds the running collection so that a repeated action or dispose can cancel it; it is null
     * before the first action and after dispose.
     */
    private var loadResultJob: Job? = null

    private fun subscribeToLoadResults() {
        // Cancelling any earlier job first keeps a single collector, so results from two
        // subscriptions never interleave in the state.
        loadResultJob?.cancel()
        loadResultJob = scope.launch {
            source.load().collect { loadResult ->
                withContext(Dispatchers.Main) { // Результат загрузки передаётся в стор в главном потоке
                    dispatch(DocPrioritySelectionMessage.SetLoadResult(loadResult))
                }
            }
        }
    }

    override fun dispose() {
        super.dispose()
        loadResultJob?.cancel()
        loadResultJob = null
    }

    /**
     * The action carries no data, and each action restarts the subscription to load results.
     */
    override fun executeAction(action: Unit, getState: () -> DocPrioritySelectionState) {
        subscribeToLoadResults()
    }

    override fun executeIntent(
        intent: DocPrioritySelectionIntent,
        getState: () -> DocPrioritySelectionState
    ) {
        val state = getState()
        when (intent) {
            is DocPrioritySelectionIntent.SelectPriority -> {
                // This guard also covers intents that arrive before the first load result reaches
                // the state.
                if (state.priorities.isEmpty()) return // смысла выбирать приоритеты нет, если список не загружен или пуст
                // The priority is matched by bitNumber; if several entries share a bit number, the
                // first in list order wins.
                val selectedPriority = state.priorities.find { priority -> priority.bitNumber == intent.bitNumber }
                if(selectedPriority == null) {
                    IllegalStateException("Unexpected selected priority. Not found").safeThrow()
                    return
                }
                // The source is told first, then listeners get the label, and the state changes
                // last.
                source.select(selectedPriority)
                publish(DocPrioritySelectionLabel.PushSelectedPriority(selectedPriority))
                dispatch(DocPrioritySelectionMessage.UpdateSelectedPriority(selectedPriority))
            }
            is DocPrioritySelectionIntent.ResetSelection -> {
                // Only the state is cleared; the source is not called, so whatever it last
                // received from select stays as it was.
                dispatch(DocPrioritySelectionMessage.UpdateSelectedPriority(null))
            }
        }
    }
}
