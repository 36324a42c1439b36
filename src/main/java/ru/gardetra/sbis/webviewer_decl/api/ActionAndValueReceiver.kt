package ru.gardetra.sbis.webviewer_decl.api

/**
 * Получатель пары "action" и "value" из данных JS веб-страницы.
 */
fun interface ActionAndValueReceiver {

    /** Получено действие [action] со значением [value]. */
    fun onActionAndValueReceived(action: String, value: String?)
}
