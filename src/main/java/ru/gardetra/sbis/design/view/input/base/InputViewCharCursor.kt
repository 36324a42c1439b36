package ru.gardetra.sbis.design.view.input.base

/**
 * Курсор текста в элементе ввода.
 */
class InputViewCharCursor(index: Int = 0) {

    /**
     * Индекс курсора.
     */
    var index = index
        private set

    /**
     * Переместить курсор на указанную позицию.
     *
     * @param index новый индекс курсора.
     */
    fun moveTo(index: Int) {
        this.index = index
    }

    /**
     * Переместить курсор на следующую позицию.
     */
    fun moveToNext() {
        index++
    }

    /**
     * Переместить курсор на предыдущую позицию.
     */
    fun moveToPrev() {
        // Nothing stops the index from going below zero: at 0 this gives -1. Callers must clamp it
        // before using it as a text position.
        index--
    }

    /**
     * Переместить курсор со смещением.
     *
     * @param offset смещение для курсора.
     */
    fun offset(offset: Int) {
        this.index += offset
    }
}
