/*
 * Supplies the feature's bindings in SelectedDiScope, so each subcomponent instance holds one
 * mapper, one store factory and one lazily built interactor.
 */
package ru.gardetra.sbis.crypto_operation.features.selected.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.crypto_operation.features.selected.base.SelectedInteractor
import ru.gardetra.sbis.crypto_operation.features.selected.data.SelectedInteractorImpl
import ru.gardetra.sbis.crypto_operation.features.selected.mvi.SelectedStoreFactory
import ru.gardetra.sbis.crypto_operation.features.selected.ui.item.SelectedMapper
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.ICryptoApi

@Module
internal class SelectedDiModule {

    @Provides
    @SelectedDiScope
    fun provideSelectedInteractor(
            cryptoApi: ICryptoApi
    ): Lazy<SelectedInteractor> = lazy {
        SelectedInteractorImpl(cryptoApi)
    }

    @Provides
    @SelectedDiScope
    fun provideSelectedMapper(): SelectedMapper {
        return SelectedMapper()
    }

    /**
     * The store factory gets the shared StoreFactory, the deferred interactor and the possibly
     * null certificate bound through the component's factory.
     */
    @Provides
    @SelectedDiScope
    fun provideSelectedStoreFactory(
            storeFactory: StoreFactory,
            selectedInteractor: Lazy<SelectedInteractor>,
            certificate: Certificate?
    ): SelectedStoreFactory {
        return SelectedStoreFactory(storeFactory, selectedInteractor, certificate)
    }
}
