package ru.gardetra.sbis.tasks.card.term

import java.util.Calendar

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/**
 * Интенты, которые могут обработать процесс редактора.
 */
internal sealed class TermSelectionIntent {
    /**
     * Сохранить и выйти из редактора.
     */
    object ExitWithCommitChanges : TermSelectionIntent()

    /**
     * Выполнить выход с переходом в экран формирования вех.
     */
    object ExitWithMilestonesSelection : TermSelectionIntent()

    /**
     * Обновление значения даты и времени.
     *
     * @property value              Сырое значение даты и времени.
     * @property isFromPicker       true - новое значение получено с помощью выбора из пикера.
     */
    class UpdateTerm(
        val value: Calendar?,
        val isFromPicker: Boolean
    ) : TermSelectionIntent()

    /**
     * Запуск выбора приоритета документа.
     */
    object PrioritySelectionStart : TermSelectionIntent()

    /**
     * Обновление выбранного приотета документа.
     *
     * @param value Выбранное значение.
     */
    class UpdatePriority(val value: DocPriorityVM) : TermSelectionIntent()
}
