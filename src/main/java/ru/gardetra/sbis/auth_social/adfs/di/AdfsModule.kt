/*
 * Supplies the ADFS screen's objects from the fragment and context bound in AdfsComponent. Each
 * binding is FragmentScope, so one component hands every consumer the same instance. The view
 * model comes from ViewModelProvider with the fragment as owner. The AdfsVM returned is therefore
 * the one kept in the fragment's ViewModelStore, with AdfsVmFactory used only when none exists
 * yet.
 */
package ru.gardetra.sbis.auth_social.adfs.di

import android.content.Context
import androidx.core.os.BundleCompat
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsFragment
import ru.gardetra.sbis.auth_social.adfs.presentation.AdfsVM
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

/**
 * Dagger модуль страницы авторизации через ADFS.
 */
@Module
internal class AdfsModule {

    /** Данные ADFS из аргументов [fragment]; без них - пустые. */
    @Provides
    @FragmentScope
    fun provideAdfsInfo(fragment: AdfsFragment): AdfsInfo =
        fragment.arguments?.let { BundleCompat.getParcelable(it, AdfsFragment.ARG_ADFS_INFO, AdfsInfo::class.java) }
            ?: AdfsInfo()

    /**
     * Wraps the bound Context in a ResourceProvider built once per component.
     */
    @Provides
    @FragmentScope
    fun providerResourceProvider(context: Context): ResourceProvider = ResourceProvider(context)

    /** Раннер команд для действий роутера строго в разрешенном состоянии [AdfsFragment]. */
    @Provides
    @FragmentScope
    fun provideCommandRunner(fragment: AdfsFragment): FragmentCommandRunner<AdfsFragment> =
        FragmentCommandRunner(fragment)

    /**
     * One resolver per component, constructed without arguments.
     */
    @Provides
    @FragmentScope
    fun provideCertResolver(context: Context): SSLCertificateResolver = SSLCertificateResolver()

    /** [AdfsVM] фрагмента: переживает смену конфигурации. */
    @Provides
    @FragmentScope
    fun provideViewModel(fragment: AdfsFragment, factory: AdfsVmFactory): AdfsVM =
        ViewModelProvider(fragment, factory)[AdfsVM::class.java]
}
