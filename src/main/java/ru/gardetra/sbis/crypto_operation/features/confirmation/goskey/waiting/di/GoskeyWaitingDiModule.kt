/*
 * Provides the MVIKotlin store factory for the waiting screen's dependency graph.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.goskey.waiting.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory

import dagger.Module
import dagger.Provides

/**
 * Модуль зависимостей экрана ожидания подтверждения через ГосКлюч.
 */
@Module
internal class GoskeyWaitingDiModule {

    /**
     * Scoped, so each component instance hands out one shared DefaultStoreFactory.
     */
    @Provides
    @GoskeyWaitingDiScope
    fun provideStoreFactory(): StoreFactory = DefaultStoreFactory()
}
