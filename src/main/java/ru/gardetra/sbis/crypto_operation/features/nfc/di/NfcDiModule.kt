/*
 * Supplies the Nfc feature's store factory and the two interactors it needs. Each interactor is
 * wrapped in a Kotlin lazy, so its implementation is built from the crypto API only when first
 * read. Under NfcDiScope each provider yields one instance per component. The store factory
 * therefore receives the unevaluated wrappers rather than built interactors.
 */
package ru.gardetra.sbis.crypto_operation.features.nfc.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.crypto_operation.features.nfc.mvi.NfcStoreFactory
import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor
import ru.gardetra.sbis.crypto_operation.features.operation.data.OperationInteractorImpl
import ru.gardetra.sbis.crypto_operation.features.selection2.base.interactors.SelectionInteractor
import ru.gardetra.sbis.crypto_operation.features.selection2.data.SelectionInteractorImpl
import ru.gardetra.sbis.cryptography.generated.ICryptoApi

/**
 * Модуль-источник для внедрения зависимостей Nfc фичи.
 */
@Module
internal class NfcDiModule {

    /** @SelfDocumented */
    @NfcDiScope
    @Provides
    fun provideNfcStoreFactory(
        storeFactory: StoreFactory,
        selectionInteractor: Lazy<SelectionInteractor>,
        operationInteractor: Lazy<OperationInteractor>
    ): NfcStoreFactory {
        return NfcStoreFactory(
            storeFactory,
            selectionInteractor,
            operationInteractor
        )
    }

    /** @SelfDocumented */
    @NfcDiScope
    @Provides
    fun provideOperationInteractor(cryptoApi: ICryptoApi): Lazy<OperationInteractor> {
        // Nothing is constructed here; the lambda runs on the first value access, and later
        // accesses reuse that instance.
        return lazy { OperationInteractorImpl(cryptoApi) }
    }

    /** @SelfDocumented */
    @NfcDiScope
    @Provides
    fun provideSelectionInteractor(cryptoApi: ICryptoApi): Lazy<SelectionInteractor> {
        return lazy { SelectionInteractorImpl(cryptoApi) }
    }

}
