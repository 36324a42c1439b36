package ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives

/** Событие для [DocPrioritySelectionStore][ru.gardetra.sbis.edo.doc.priority.selection.impl.store.DocPrioritySelectionStore]. */
internal sealed interface DocPrioritySelectionIntent {
    /** Выбран приоритет. */
    data class SelectPriority(val bitNumber: Short) : DocPrioritySelectionIntent

    /** Сброс текущего выбора. */
    data object ResetSelection : DocPrioritySelectionIntent
}
