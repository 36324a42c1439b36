package ru.gardetra.sbis.common.util.bridge

/**
 * Связка компонента Android с подключениями обработчиков и [ContextProvider].
 */
interface HandlerComponentBridge : HandlerConnectionProvider {

    /**
     * Поставщик контекста приложения.
     */
    val contextProvider: ContextProvider

    /**
     * Stays empty so the factory extensions can be called as HandlerComponentBridge.create(...)
     * and similar.
     */
    companion object

}
