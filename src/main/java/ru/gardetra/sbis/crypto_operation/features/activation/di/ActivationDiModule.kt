/*
 * Provides the feature's interactors, PIN code repository and store factory, each annotated
 * @ActivationDiScope so a component keeps one instance of each. Every interactor is wrapped in
 * Kotlin `lazy`, so its implementation over ICryptoApi is built only when `.value` is first read.
 * The repository and the store factory receive these scoped Lazy wrappers rather than the
 * implementations, so they share the same underlying instances and do not force their creation.
 */
package ru.gardetra.sbis.crypto_operation.features.activation.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.crypto_operation.event_mappers.CryptoStatusMapper
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ActivationInteractor
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.OperationInteractor
import ru.gardetra.sbis.crypto_operation.features.activation.base.interactors.ResendInteractor
import ru.gardetra.sbis.crypto_operation.features.activation.data.ActivationInteractorImpl
import ru.gardetra.sbis.crypto_operation.features.activation.data.ActivationPinCodeRepository
import ru.gardetra.sbis.crypto_operation.features.activation.data.OperationInteractorImpl
import ru.gardetra.sbis.crypto_operation.features.activation.data.ResendInteractorImpl
import ru.gardetra.sbis.crypto_operation.features.activation.mvi.ActivationStoreFactory
import ru.gardetra.sbis.cryptography.generated.ICryptoApi

/**
 * DI модуль фичи, в котором определены зависимости скоупа фичи.
 */
@Module
internal class ActivationDiModule {

    /**
     * Only provideActivationPinCodeRepository consumes this interactor here.
     */
    @ActivationDiScope
    @Provides
    fun provideActivationInteractor(cryptoApi: ICryptoApi): Lazy<ActivationInteractor> = lazy {
        // Built on the first `.value` read; later reads within the same component return this same
        // object.
        ActivationInteractorImpl(cryptoApi)
    }

    /**
     * The repository holds Lazy wrappers, so creating it triggers no ICryptoApi work.
     */
    @ActivationDiScope
    @Provides
    fun provideActivationPinCodeRepository(
        activationInteractor: Lazy<ActivationInteractor>,
        resendInteractor: Lazy<ResendInteractor>,
        cryptoStatusMapper: CryptoStatusMapper
    ): ActivationPinCodeRepository = ActivationPinCodeRepository(
        activationInteractor,
        resendInteractor,
        cryptoStatusMapper
    )

    /**
     * The store factory receives the same scoped Lazy<OperationInteractor> that this component
     * exposes as operationInteractor.
     */
    @ActivationDiScope
    @Provides
    fun provideActivationStoreFactory(
        storeFactory: StoreFactory,
        operationInteractor: Lazy<OperationInteractor>
    ): ActivationStoreFactory = ActivationStoreFactory(storeFactory, operationInteractor)

    /**
     * Because the Lazy is scoped, dispose() called through one holder of this wrapper acts on the
     * instance seen by every other holder in the component.
     */
    @ActivationDiScope
    @Provides
    fun provideOperationInteractor(cryptoApi: ICryptoApi): Lazy<OperationInteractor> = lazy {
        OperationInteractorImpl(cryptoApi)
    }

    /**
     * Shared by the repository and by the operationInteractor and resendInteractor properties of
     * the component.
     */
    @ActivationDiScope
    @Provides
    fun provideResendInteractor(cryptoApi: ICryptoApi): Lazy<ResendInteractor> = lazy {
        ResendInteractorImpl(cryptoApi)
    }
}
