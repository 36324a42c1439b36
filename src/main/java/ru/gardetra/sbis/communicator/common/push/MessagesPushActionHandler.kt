package ru.gardetra.sbis.communicator.common.push

/**
 * Описывает обработчик пришедшего Действия
 */
interface MessagesPushActionHandler {
    /**
     * Обрабатывает Действие полученного пуша
     */
    fun handelActions(messagesPushAction: MessagesPushAction)
}
