/*
 * Supplies the operation feature's scoped bindings. These are an interactor over the crypto API,
 * built lazily, and a store factory that combines the shared StoreFactory, that interactor and a
 * crypto status mapper. Both bindings are scoped, so each component instance reuses one of each.
 */
package ru.gardetra.sbis.crypto_operation.features.operation.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusMapper
import ru.gardetra.sbis.crypto_operation.features.operation.base.OperationInteractor
import ru.gardetra.sbis.crypto_operation.features.operation.data.OperationInteractorImpl
import ru.gardetra.sbis.crypto_operation.features.operation.mvi.OperationStoreFactory
import ru.gardetra.sbis.cryptography.generated.ICryptoApi

@Module
internal class OperationDiModule {

    /**
     * The binding is Kotlin's Lazy, so OperationInteractorImpl is constructed only when its value
     * is first read, and is never constructed if the value is never read.
     */
    @OperationDiScope
    @Provides
    fun provideOperationInteractor(cryptoApi: ICryptoApi): Lazy<OperationInteractor> =
        lazy { OperationInteractorImpl(cryptoApi) }

    @OperationDiScope
    @Provides
    fun provideOperationStoreFactory(
        storeFactory: StoreFactory,
        interactor: Lazy<OperationInteractor>,
        cryptoStatusMapper: CryptoStatusMapper
    ): OperationStoreFactory =
        OperationStoreFactory(storeFactory, interactor, cryptoStatusMapper)

}
