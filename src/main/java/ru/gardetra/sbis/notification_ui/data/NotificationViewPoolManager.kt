package ru.gardetra.sbis.notification_ui.data

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem

/**
 * Менеджер предзагрузки пулов вью.
 */
internal interface NotificationViewPoolManager {

    /**
     * Асинхронно выполняет предзагрузку вью для переданных элементов.
     * @param content список всех элементов, отображаемых в настоящий момент.
     * @see prepare
     */
    fun prepareAsync(content: List<UniversalBindingItem>)

    /**
     * Выполняет предзагрузку вью для переданных элементов.
     * @param content список всех элементов, отображаемых в настоящий момент.
     * @see prepareAsync
     */
    fun prepare(content: List<UniversalBindingItem>)

    /**
     * Очистка и освобождение ресурсов
     */
    fun flush()
}
