package ru.gardetra.sbis.toolbox_decl.linkopener.builder

import ru.gardetra.sbis.toolbox_decl.linkopener.handler.LinkOpenHandlerPriority

/**
 * Построитель обработчика ссылок.
 */
interface LinkOpenHandlerBuilder {

    /** Приоритет обработчика числом. */
    fun priority(priority: Int)

    /** Приоритет обработчика. */
    fun priority(priority: LinkOpenHandlerPriority)

    /** Описать обработку ссылок одного вида. */
    fun on(block: LinkOpenEventBuilder.() -> Unit)
}
