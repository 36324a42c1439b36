package ru.gardetra.sbis.edo.doc.card.mode

/**
 * Интерфейс запуска [DocCardMode.Edit] режима в текущем [DocCardMode.View]
 */
interface EditModeTrigger {
    /**
     * Начать редактирование
     */
    fun startEditMode()
}
