/*
 * Dagger module for the rate screen that supplies a store factory, a rating interactor and an
 * executor factory. Each provider is marked with RateScope, so one component of that scope reuses
 * the same instances.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store.RateExecutor
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.rate_screen.store.RateInteractor
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Модуль предоставления зависимостей.
 */
@Module
class RateModule {

    @Provides
    @RateScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())

    @Provides
    @RateScope
    fun provideRateInteractor(): RateInteractor {
        return RateInteractor()
    }

    /**
     * The result is a lambda, not an executor: each call builds a new RateExecutor, and all of
     * them share the one scoped interactor.
     */
    @Provides
    @RateScope
    fun provideExecutorFactory(interactor: RateInteractor): () -> RateExecutor = {
        RateExecutor(
            interactor
        )
    }
}
