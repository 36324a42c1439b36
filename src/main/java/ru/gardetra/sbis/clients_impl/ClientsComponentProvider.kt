package ru.gardetra.sbis.clients_impl

import android.content.Context

/**
 * Провайдер дагер-компонента модуля клиентов.
 * По возможности получение Clients Singleton Dagger Component необходимо осуществлять только через данный провайдер.
 *
 * @see ClientsSingletonComponent
 */
object ClientsComponentProvider {

    /**
     * Получить компонент зависимостей модуля клиентов. Возможности компонента: Dagger 2, с помощью которого
     * осуществляется предоставление зависимостей.
     *
     * @see ClientsSingletonComponent
     *
     * @return дагер-компонент модуля клиентов
     */
    @JvmStatic
    operator fun get(@Suppress("UNUSED_PARAMETER") context: Context): ClientsSingletonComponent =
        ClientsPlugin.clientsComponent
}
