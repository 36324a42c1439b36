package ru.gardetra.sbis.toolbox_decl.linkopener.service

/**
 * Сервис декорирования ссылок в тексте.
 */
interface LinkDecoratorServiceRepository {

    /** Текст [text] с декорированными ссылками в виде json для конвертера rich text. */
    fun toJson(text: String): String

    /** Ведёт ли ссылка [url] на ресурсы своего сервера. */
    fun isInternalLink(url: String): Boolean
}
