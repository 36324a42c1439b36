package ru.gardetra.sbis.master_detail

/**
 * Мастер-фрагмент, выделяющий элемент, детали которого открыты рядом (на планшете).
 */
interface SelectionHelper {

    /**
     * Выделять выбранные элементы: детали открываются рядом со списком.
     */
    fun shouldHighlightSelectedItems()

    /**
     * Снять выделение: детали закрыты.
     */
    fun cleanSelection()
}
