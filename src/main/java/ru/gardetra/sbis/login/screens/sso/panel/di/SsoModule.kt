/*
 * Supplies the SSO panel's objects from the SsoPanelFragment instance itself: a navigator that
 * wraps the fragment, a router built on that navigator, the fragment's case, and the last provider
 * read from its arguments. Every provision is annotated FragmentScope, so within a component of
 * that scope each one is created once and shared.
 */
package ru.gardetra.sbis.login.screens.sso.panel.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.android_ext_decl.args.getKeySpec
import ru.gardetra.sbis.login.common.data.SsoProvider
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoPanelFragment
import ru.gardetra.sbis.login.screens.sso.panel.presentation.SsoRouter
import ru.gardetra.sbis.login.screens.sso.panel.presentation.data.SsoCase
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Модуль для предоставления локальных зависимостей.
 */
@Module
internal class SsoModule {

    @Provides
    @FragmentScope
    fun provideRouter(navigator: Navigator<SsoPanelFragment>): SsoRouter {
        // Receives the navigator from provideNavigator below, so the router drives that same
        // scoped instance.
        return SsoRouter(navigator)
    }

    @Provides
    @FragmentScope
    fun provideNavigator(fragment: SsoPanelFragment): Navigator<SsoPanelFragment> {
        return WeakLifecycleNavigator(fragment)
    }

    @Provides
    @FragmentScope
    @JvmName("provideSsoCase\$auth_release")
    internal fun provideSsoCase(fragment: SsoPanelFragment): SsoCase {
        // Reads the fragment's case property when this object is first provided.
        return fragment.case
    }

    @Provides
    @FragmentScope
    @JvmName("provideLastProvider\$auth_release")
    internal fun provideLastProvider(fragment: SsoPanelFragment): SsoProvider? {
        // requireArguments throws if the fragment has no arguments Bundle. The value is read
        // through the ssoLastProviderKs spec as a Parcelable.
        return fragment.requireArguments().getKeySpec(ssoLastProviderKs)
    }
}
