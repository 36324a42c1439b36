package ru.gardetra.sbis.clients_suggestion.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorRouter
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль, предоставляющий главные зависимости фичи подсказки контрагентов.
 *
 */
@Module
class ClientsContractorModule {

    /**
     * Предоставляет роутер.
     *
     * @return - роутер.
     */
    @Provides
    @ClientsContractorScope
    fun provideRouter(): ClientsContractorRouter {
        // Scoped to ClientsContractorScope, so one component instance hands the same router to
        // every class that asks for it.
        return ClientsContractorRouter()
    }

    /**
     * Предоставляет фабрику хранилища UDF.
     *
     * @return - фабрика хранилища UDF.
     */
    @Provides
    @ClientsContractorScope
    fun provideStoreFactory(): StoreFactory {
        // Same scope, so all stores built within one component share this single factory.
        return AndroidStoreFactory.default()
    }
}
