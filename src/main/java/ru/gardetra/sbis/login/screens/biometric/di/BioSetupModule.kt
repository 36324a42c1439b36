/*
 * Supplies the biometry setup screen's dependencies. The lock feature comes from AuthDependency
 * and may be null; the same nullable value reaches both the router and the view model factory. The
 * navigator, router and view model are fragment-scoped, so one instance of each is shared within a
 * component. The view model is fetched through ViewModelProvider with the fragment as owner.
 */
package ru.gardetra.sbis.login.screens.biometric.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.login.common.utils.FragmentScope
import ru.gardetra.sbis.login.contract.AuthDependency
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupFragment
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupRouter
import ru.gardetra.sbis.login.screens.biometric.BiometrySetupVM
import ru.gardetra.sbis.mvi_extension.router.navigator.Navigator
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator
import ru.gardetra.sbis.verification_decl.lockscreen.LockScreenFeature

/**
 * Модуль di для управления экраном сетапа биометрии.
 */
@Module
internal class BioSetupModule {

    /**
     * Not scoped, so each request reads authDependency.lockFeature again; a null is passed on
     * unchanged.
     */
    @Provides
    fun provideLockFeature(authDependency: AuthDependency): LockScreenFeature? =
            authDependency.lockFeature

    @Provides
    @FragmentScope
    fun provideNavigator(fragment: BiometrySetupFragment): Navigator<BiometrySetupFragment> =
            WeakLifecycleNavigator(fragment)

    @Provides
    @FragmentScope
    fun provideRouter(
            lockFeature: LockScreenFeature?,
            navigator: Navigator<BiometrySetupFragment>
    ) = BiometrySetupRouter(navigator, lockFeature)

    /**
     * ViewModelProvider reuses a view model already stored for this fragment and calls the factory
     * only when there is none.
     */
    @Provides
    @FragmentScope
    fun provideViewModel(
            fragment: BiometrySetupFragment,
            factory: BioSetupVmFactory
    ) : BiometrySetupVM =
            ViewModelProvider(fragment, factory).get(BiometrySetupVM::class.java)
}
