package ru.gardetra.sbis.edo.doc.priority.selection.impl.store.primitives

import ru.gardetra.sbis.edo.doc.priority.selection.decl.SelectableDocPrioritiesLoadResult
import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/** Сообщение для [DocPrioritySelectionStore][ru.gardetra.sbis.edo.doc.priority.selection.impl.store.DocPrioritySelectionStore]. */
internal sealed interface DocPrioritySelectionMessage {
    /** Результат загрузки приоритетов обновился. */
    data class SetLoadResult(val result: SelectableDocPrioritiesLoadResult) : DocPrioritySelectionMessage

    /** Появился новый выбранный приоритет. */
    data class UpdateSelectedPriority(val selectedPriority: DocPriorityVM?) : DocPrioritySelectionMessage
}
