package ru.gardetra.sbis.document.card.executors

/**
 * Действия окна со списком участников.
 */
internal sealed class ExecutorsListAction {

    /**
     * Простой запуск.
     */
    object SimpleStart : ExecutorsListAction()
}
