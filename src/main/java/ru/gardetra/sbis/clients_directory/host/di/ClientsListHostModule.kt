/*
 * Supplies the host registry's Dagger bindings: a router implementation and a store factory, both
 * marked with ClientsListHostScope so each component built from this module keeps a single
 * instance of each.
 */
package ru.gardetra.sbis.clients_directory.host.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.clients_directory.di.createStoreFactory
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostRouter
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostRouterImpl

/**
 * Основной DI-модуль, предоставляющий нужные зависимости в рамках [ClientsListHostScope].
 */
@Module
internal class ClientsListHostModule {

    /**
     * Предоставление [ClientsListHostRouter].
     */
    @Provides
    @ClientsListHostScope
    fun provideRouter(): ClientsListHostRouter = ClientsListHostRouterImpl()

    /**
     * Использование стандартной фабрики стора.
     */
    @Provides
    @ClientsListHostScope
    fun provideStoreFactory(): StoreFactory {
        // Scoping means this runs once per component, and every consumer of that component gets
        // the same StoreFactory.
        return createStoreFactory()
    }
}
