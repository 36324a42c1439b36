/*
 * Turns executor messages into new store state. A load result replaces the whole state with a
 * freshly built one, so nothing from the earlier state, such as the list, the selection or error
 * flags, survives a new result. A selection update copies the current state and changes only the
 * selected priority.
 */
package ru.gardetra.sbis.edo.doc.priority.selection.impl.store

import com.arkivanov.mvikotlin.core.store.Reducer
import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesLoadResult
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionMessage
import ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives.DocPrioritySelectionState

/**
 * Reducer для стора обработки выбора приоритетов
 */
internal class DocPrioritySelectionReducer : Reducer<DocPrioritySelectionState, DocPrioritySelectionMessage> {

    override fun DocPrioritySelectionState.reduce(msg: DocPrioritySelectionMessage): DocPrioritySelectionState {
        return when (msg) {
            is DocPrioritySelectionMessage.SetLoadResult -> {
                when (val loadResult = msg.result) {
                    is SelectableDocPrioritiesLoadResult.Success -> {
                        // The list and the selection both come from the result; every other field
                        // falls back to its constructor default instead of its previous value.
                        DocPrioritySelectionState(
                            priorities = loadResult.all,
                            selected = loadResult.selected,
                            isLoading = false
                        )
                    }
                    is SelectableDocPrioritiesLoadResult.NetworkError -> {
                        // The error replaces the state, so any earlier list and selection revert
                        // to their defaults.
                        DocPrioritySelectionState(isNetworkError = true, isLoading = false)
                    }
                    is SelectableDocPrioritiesLoadResult.UnknownError -> {
                        DocPrioritySelectionState(isUnknownError = true, isLoading = false)
                    }
                }
            }
            is DocPrioritySelectionMessage.UpdateSelectedPriority -> {
                // The list and flags are kept; a null value, as sent for ResetSelection, clears
                // the selection.
                copy(selected = msg.selectedPriority)
            }
        }
    }
}
