/*
 * Provides the Esia sign-in screen's dependencies: a resource provider from the context, a command
 * runner tied to the fragment, the web cookie manager, a certificate resolver, and the fragment's
 * EsiaViewModel from a factory. Every provider except the cookie manager is fragment-scoped, so
 * one component hands out a single instance of each.
 */
package ru.gardetra.sbis.auth_social.esia.presentation.di

import android.content.Context
import android.webkit.CookieManager
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaFragment
import ru.gardetra.sbis.auth_social.esia.presentation.EsiaViewModel
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

/**
 * Dagger модуль экрана авторизации через Госуслуги.
 */
@Module
internal class EsiaModule {

    /**
     * Built from the context bound in EsiaComponent's factory, once per component.
     */
    @Provides
    @FragmentScope
    fun providerResourceProvider(context: Context): ResourceProvider = ResourceProvider(context)

    /** Раннер команд для действий роутера строго в разрешенном состоянии [EsiaFragment]. */
    @Provides
    @FragmentScope
    fun provideCommandRunner(fragment: EsiaFragment): FragmentCommandRunner<EsiaFragment> =
        FragmentCommandRunner(fragment)

    /**
     * Unscoped, but CookieManager.getInstance returns the process-wide manager, so each injection
     * shares the same cookies.
     */
    @Provides
    fun provideCookieManager(): CookieManager = CookieManager.getInstance()

    /**
     * Created without arguments and scoped, so one resolver serves the component.
     */
    @Provides
    @FragmentScope
    fun provideCertResolver(context: Context): SSLCertificateResolver = SSLCertificateResolver()

    /** [EsiaViewModel] фрагмента: переживает смену конфигурации. */
    @Provides
    @FragmentScope
    fun provideViewModel(fragment: EsiaFragment, factory: EsiaViewModelFactory): EsiaViewModel =
        ViewModelProvider(fragment, factory)[EsiaViewModel::class.java]
}
