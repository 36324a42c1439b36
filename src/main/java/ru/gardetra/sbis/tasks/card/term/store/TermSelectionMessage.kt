package ru.gardetra.sbis.tasks.card.term.store

import java.util.Calendar

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/**
 * Контейнер для изменения состояния стора выбора срока.
 *
 * @see TermSelectionReducer
 */
internal sealed class TermSelectionMessage {

    /**
     * Обновить исходный срок.
     *
     * @property value Значение срока.
     * @property isChangeSelectedTerm Необходимо ли изменить текущий выбранный срок.
     */
    class UpdateInitialTerm(val value: Calendar?, val isChangeSelectedTerm: Boolean) : TermSelectionMessage()

    /**
     * Обновить текущий выбранный срок.
     *
     * @property value Значение срока.
     */
    class UpdateSelectedTerm(val value: Calendar?) : TermSelectionMessage()

    /**
     * Обновить состояние ошибки срока.
     *
     * @property hasValidationError Состояние ошибки срока.
     */
    class UpdateTermValidationStatus(val hasValidationError: Boolean) : TermSelectionMessage()

    /**
     * Обновить исходное значение приоритета.
     */
    class UpdateInitialPriority(val value: DocPriorityVM?) : TermSelectionMessage()

    /**
     * Обновить текущее значение приоритета.
     */
    class UpdatePriority(val value: DocPriorityVM?) : TermSelectionMessage()
}
