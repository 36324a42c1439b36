package ru.gardetra.sbis.toolbox_decl.linkopener.handler

/**
 * Приоритет обработчика ссылок.
 */
enum class LinkOpenHandlerPriority {
    LOW,
    HIGH
}
