package ru.gardetra.sbis.edo.doc.priority.selection.decl

/**
 * Объект, умеющий сбрасывать выбранный приоритет.
 */
interface DocPrioritySelectionResetter {

    /**
     * Сбросить выбор.
     */
    fun resetSelection()
}
