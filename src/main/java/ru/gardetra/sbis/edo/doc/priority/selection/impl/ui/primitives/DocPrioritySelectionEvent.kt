package ru.gardetra.sbis.edo.doc.priority.selection.impl.ui.primitives

/**
 * События экрана выбора приоритета документа.
 *
 */
internal sealed interface DocPrioritySelectionEvent {

    /**
     * Событие выбора приоритета [bitNumber].
     */
    data class OnPriorityItemSelected(val bitNumber: Short) : DocPrioritySelectionEvent
}
