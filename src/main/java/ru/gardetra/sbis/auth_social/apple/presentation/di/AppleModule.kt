/*
 * Supplies the Apple sign-in fragment's dependencies within one fragment scope: a command runner
 * tied to the fragment, a redirect parser built from a Gson builder, a certificate resolver, and
 * the fragment's AppleViewModel obtained through a factory. The parser provider depends on the
 * builder provider, so Dagger resolves the builder first and creates the Gson from it.
 */
package ru.gardetra.sbis.auth_social.apple.presentation.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_social.apple.data.AppleRedirectParser
import ru.gardetra.sbis.auth_social.apple.presentation.AppleFragment
import ru.gardetra.sbis.auth_social.apple.presentation.AppleViewModel
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

/**
 * Dagger модуль страницы аутентификации Apple.
 */
@Module
internal class AppleModule {

    /** Раннер команд для действий роутера строго в разрешенном состоянии [AppleFragment]. */
    @Provides
    @FragmentScope
    fun provideCommandRunner(fragment: AppleFragment): FragmentCommandRunner<AppleFragment> =
        FragmentCommandRunner(fragment)

    /**
     * Scoped, so every consumer in one component shares this builder; the parser provider turns it
     * into a Gson with create().
     */
    @Provides
    @FragmentScope
    fun provideGsonBuilder(): GsonBuilder = GsonBuilder()

    /**
     * Despite the name, this provides the redirect parser; the scope means create() runs once per
     * component, so the parser keeps one Gson.
     */
    @Provides
    @FragmentScope
    fun provideAppleRepository(gsonBuilder: GsonBuilder): AppleRedirectParser =
        AppleRedirectParser(gsonBuilder.create())

    /**
     * Built without arguments and scoped, so one resolver serves the whole component.
     */
    @Provides
    @FragmentScope
    fun provideCertResolver(context: Context): SSLCertificateResolver = SSLCertificateResolver()

    /** [AppleViewModel] фрагмента: переживает смену конфигурации. */
    @Provides
    @FragmentScope
    fun provideAppleViewModel(fragment: AppleFragment, factory: AppleViewModelFactory): AppleViewModel =
        ViewModelProvider(fragment, factory)[AppleViewModel::class.java]
}
