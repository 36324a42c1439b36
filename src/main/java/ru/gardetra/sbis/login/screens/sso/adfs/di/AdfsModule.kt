/*
 * Dagger module that provides the ADFS screen's navigator, router, view model and their inputs
 * from the bound fragment, context and AuthDependency. Scoped providers give one instance per
 * component. The router wraps the navigator, and the view model is built through AdfsVmFactory,
 * which takes the AdfsInfo and NetworkUtils provided here.
 */
package ru.gardetra.sbis.login.screens.sso.adfs.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.login.common.di.BaseLoginSingletonComponentProvider
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.auth_social.adfs.data.AdfsInfo
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsFragment
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsRouter
import ru.gardetra.sbis.login.screens.sso.adfs.presentation.AdfsVM
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.network_native.apiservice.api.certificate.SSLCertificateResolver

@Module
internal class AdfsModule {

    @Provides
    @FragmentScope
    fun provideNavigator(fragment: AdfsFragment): Navigator<AdfsFragment> = WeakLifecycleNavigator(fragment)

    @Provides
    @FragmentScope
    fun provideRouter(navigator: Navigator<AdfsFragment>): AdfsRouter = AdfsRouter(navigator)

    /**
     * This provider is unscoped, so the fragment arguments are read on every request.
     * requireArguments throws when the fragment has no arguments bundle, while a bundle without
     * ARG_ADFS_INFO yields a default AdfsInfo().
     */
    @Provides
    fun provideAdfsInfo(fragment: AdfsFragment): AdfsInfo =
        fragment.requireArguments().getParcelableUniversally(AdfsFragment.ARG_ADFS_INFO, AdfsInfo::class.java)
            ?: AdfsInfo()

    @Provides
    @FragmentScope
    fun provideViewModel(fragment: AdfsFragment, factory: AdfsVmFactory): AdfsVM {
        // ViewModelProvider returns the instance already held in the fragment's ViewModelStore
        // when one exists. The factory therefore runs only on the first request, and the view
        // model survives configuration changes.
        return ViewModelProvider(fragment, factory)[AdfsVM::class.java]
    }

    @Provides
    @FragmentScope
    fun provideNetworkUtils(dependency: AuthDependency): NetworkUtils = dependency.networkUtils

    @Provides
    @FragmentScope
    fun provideCertResolver(context: Context): SSLCertificateResolver {
        return BaseLoginSingletonComponentProvider.get(context)
            .apiServiceProvider
            .apiService()
            .certificateResolver
    }
}
