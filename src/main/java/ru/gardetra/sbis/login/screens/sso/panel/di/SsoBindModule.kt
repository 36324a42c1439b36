/*
 * Tells Dagger to supply SsoInteractorSource wherever an SsoProvidersSource is requested.
 */
package ru.gardetra.sbis.login.screens.sso.panel.di

import dagger.Binds
import dagger.Module

import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoInteractorSource
import ru.gardetra.sbis.login.screens.sso.panel.data.contract.SsoProvidersSource

/**
 * Модуль для бинда зависимостей.
 */
@Module
internal interface SsoBindModule {

    /**
     * Because SsoControllerSource is not bound here, injection never hands it out.
     */
    @Binds
    fun bindRepoSource(controllerSource: SsoInteractorSource): SsoProvidersSource
}
