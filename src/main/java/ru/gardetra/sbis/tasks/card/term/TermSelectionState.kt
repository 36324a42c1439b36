package ru.gardetra.sbis.tasks.card.term

import java.util.Calendar

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/**
 * Внутреннее состояние процесса редактора сроков.
 *
 * @property initialSelectedTerm            Сохранненой срок.
 * @property currentSelectedTerm            Текущий обновляемый срок.
 * @property hasTermValidationError         Наличие ошибки в результате установки срока.
 * @property initialSelectedPriority        Изначально выбранный приоритет.
 * @property currentSelectedPriority        Текущий приоритет документа.
 */
internal data class TermSelectionState(
    val initialSelectedTerm: Calendar? = null,
    val currentSelectedTerm: Calendar? = initialSelectedTerm,
    val hasTermValidationError: Boolean = false,
    val initialSelectedPriority: DocPriorityVM? = null,
    val currentSelectedPriority: DocPriorityVM? = null
) {
    /**
     * Priorities count as changed only when their bitNumber differs, so other fields are ignored.
     * Terms use Calendar.equals, so the same instant in another time zone still counts as a
     * change.
     */
    val hasChanges get() = (initialSelectedTerm != currentSelectedTerm
            || initialSelectedPriority?.bitNumber != currentSelectedPriority?.bitNumber)
}
