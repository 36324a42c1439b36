package ru.gardetra.sbis.tasks.card.term

import java.util.Calendar

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/**
 * Лэйблы, которые обрабатывает редактор сроков.
 */
internal sealed class TermSelectionLabel {
    /**
     * Выйти из редактора сроков с указанием параметров результата.
     *
     * @property term           Срок.
     * @property priority       Приоритет документа.
     */
    class ExitWithTermCommited(
        val term: Calendar?,
        val priority: DocPriorityVM?
    ) : TermSelectionLabel()

    /**
     * Выйти из редактора сроков с указанием переходом на экран выбора вех.
     */
    object ExitWithMilestonesSelection : TermSelectionLabel()

    /**
     * Запустить выбор приоритета документа.
     *
     * @property selectedPriority           выбранный приоритет документа.
     */
    class ShowPrioritySelection(val selectedPriority: DocPriorityVM?) : TermSelectionLabel()

    /**
     * Показать сообщение о проблемах при валидации указанного срока.
     *
     * @property message        Сообщение.
     */
    class ShowTermValidationErrorMessage(val message: String) : TermSelectionLabel()
}
