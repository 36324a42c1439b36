/*
 * Supplies the binding feature's graph. Two service singletons are obtained from their instance()
 * calls and feed a lazily built interactor. That interactor, together with the StoreFactory from
 * the enclosing graph, goes into BindingStoreFactory, and each binding is cached per
 * BindingDiScope.
 */
package ru.gardetra.sbis.crypto_operation.features.binding.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.crypto_operation.features.binding.base.BindingInteractor
import ru.gardetra.sbis.crypto_operation.features.binding.data.BindingInteractorImpl
import ru.gardetra.sbis.crypto_operation.features.binding.mvi.BindingStoreFactory
import ru.gardetra.sbis.desktop.iauth_service.generated.AuthOptions
import ru.gardetra.sbis.user_service.generated.UserExtController

/**
 * Модуль фичи, предоставляющий зависимости.
 */
@Module
internal class BindingDiModule {

    @Provides
    @BindingDiScope
    fun provideAuthOptionsApi(): AuthOptions {
        return AuthOptions.instance()
    }

    @Provides
    @BindingDiScope
    fun provideUserExtController(): UserExtController {
        return UserExtController.instance()
    }

    /**
     * Kotlin's lazy wraps the interactor, so BindingInteractorImpl is constructed only on the
     * first read of value, not when the component is created.
     */
    @Provides
    @BindingDiScope
    fun provideBindingInteractor(
        authOptionsApi: AuthOptions,
        userExtController: UserExtController
    ): Lazy<BindingInteractor> = lazy { BindingInteractorImpl(authOptionsApi, userExtController) }

    @Provides
    @BindingDiScope
    fun provideBindingStoreFactory(
        storeFactory: StoreFactory,
        bindingInteractor: Lazy<BindingInteractor>
    ): BindingStoreFactory = BindingStoreFactory(storeFactory, bindingInteractor)

}
