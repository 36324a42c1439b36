package ru.gardetra.sbis.tasks.card.term

import java.util.Calendar

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/**
 * Модель редактора сроков.
 *
 * @property term                           Текущий срок.
 * @property hasTermValidationError         True, если есть ошибка как следствие неправильного указания срока.
 * @property applyAvailability              True, если доступно сохранение.
 * @property priority                       Текущий приоритет документа.
 */
internal class TermSelectionModel(
    val term: Calendar?,
    val hasTermValidationError: Boolean,
    val applyAvailability: Boolean,
    val priority: DocPriorityVM?
)
