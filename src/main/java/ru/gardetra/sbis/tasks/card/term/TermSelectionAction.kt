package ru.gardetra.sbis.tasks.card.term

import java.util.Calendar

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/**
 * Действие редактора сроков для инициализации.
 *
 * @property selectedTerm            Текущий выбранный срок.
 * @property selectedPriority        Текущий выбранный приоритет документа.
 */
internal sealed class TermSelectionAction {
    /**
     * Старт процесса редактора без дополнительных действий.
     */
    class SimpleStart(
        val selectedTerm: Calendar?,
        val selectedPriority: DocPriorityVM? = null
    ) : TermSelectionAction()
}
