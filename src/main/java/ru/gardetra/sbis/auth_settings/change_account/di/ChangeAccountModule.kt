/*
 * Supplies the change-account graph's own objects: a deferred UserExtController provider,
 * NetworkUtils from AuthSettingsPlugin, and an MVIKotlin StoreFactory. All are @FragmentScope, so
 * each component builds at most one of each.
 */
package ru.gardetra.sbis.auth_settings.change_account.di

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.auth_settings.AuthSettingsPlugin
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.user_service.generated.UserExtController

/**
 * Модуль DI для внедрения зависимостей экрана со списком привязанных аккаунтов.
 */
@Module
class ChangeAccountModule {

    /**
     * Предоставить контроллер аккаунта.
     */
    @FragmentScope
    @Provides
    fun provideAccountController(): DependencyProvider<UserExtController> {
        // instance() is inside a lambda, so it is not called while this method runs.
        return DependencyProvider.create { UserExtController.instance() }
    }

    /**
     * Reads the plugin's NetworkUtils once per component, on first request.
     */
    @Provides
    @FragmentScope
    fun provideNetworkUtils(): NetworkUtils = AuthSettingsPlugin.networkUtils.get()

    /**
     * One default store factory per component instance.
     */
    @Provides
    @FragmentScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()
}
