package ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/** Состояние для [DocPrioritySelectionStore][ru.gardetra.sbis.edo.doc.priority.selection.impl.store.DocPrioritySelectionStore]. */
internal data class DocPrioritySelectionState(
    val priorities: List<DocPriorityVM> = emptyList(),
    val selected: DocPriorityVM? = null,
    val isNetworkError: Boolean = false,
    val isUnknownError: Boolean = false,
    val isLoading: Boolean = true
)
