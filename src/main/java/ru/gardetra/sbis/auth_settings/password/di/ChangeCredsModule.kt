/*
 * Supplies the change-credentials screen's service providers and MVIKotlin store factory. Every
 * binding is fragment-scoped, so one component instance reuses a single object per binding.
 */
package ru.gardetra.sbis.auth_settings.password.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_register.generated.RegSessionMobile
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.user_service.generated.IUserService

/**
 * Модуль для ChangeCredsFragment
 */
@Module
class ChangeCredsModule {

    @FragmentScope
    @Provides
    fun provideUserService(): DependencyProvider<IUserService> {
        // Passes a lambda that calls instance() rather than the service itself, leaving the
        // provider to decide when it runs.
        return DependencyProvider.create { IUserService.instance() }
    }

    @FragmentScope
    @Provides
    fun provideRegSession(): DependencyProvider<RegSessionMobile> {
        // The same lambda-wrapping pattern as above, here for the registration session.
        return DependencyProvider.create { RegSessionMobile.instance() }
    }

    /**
     * Gives injected code the default Android factory for creating MVIKotlin stores.
     */
    @FragmentScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
