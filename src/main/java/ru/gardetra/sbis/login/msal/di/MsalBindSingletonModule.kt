package ru.gardetra.sbis.login.msal.di

import dagger.Binds
import dagger.Module
import ru.gardetra.sbis.common.util.di.PerApp
import ru.gardetra.sbis.login.msal.contract.MsalFeatureImpl
import ru.gardetra.sbis.verification_decl.auth.auth_msal.MsalFeature

/**
 * Модуль для связывания объектов в контейнере с живым временем жизни приложения.
 *
 * @see MsalSingletonComponent
 */
@Module
interface MsalBindSingletonModule {

    /**
     * Связывание реализации [MsalFeatureImpl] с [MsalFeature].
     */
    @Binds
    @PerApp
    fun bindFeature(feature: MsalFeatureImpl): MsalFeature
}
