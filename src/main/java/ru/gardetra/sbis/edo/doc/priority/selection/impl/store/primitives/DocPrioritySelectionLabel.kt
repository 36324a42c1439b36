package ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/** Метка для [DocPrioritySelectionStore][ru.gardetra.sbis.edo.doc.priority.selection.impl.store.DocPrioritySelectionStore]. */
internal sealed interface DocPrioritySelectionLabel {
    /** Необходимо вернуть результат выбора. */
    data class PushSelectedPriority(val selectedPriority: DocPriorityVM) : DocPrioritySelectionLabel
}
