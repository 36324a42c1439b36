/*
 * Supplies the manage-features screen's dependencies. Accounts and the feature toggle service come
 * from providers held by FeaturesTestMainScreenAddonPlugin. These go into the view model factory,
 * and the view model is then obtained for the fragment that the component binds.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.manage_features_test_main_screen_addon.FeaturesTestMainScreenAddonPlugin
import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesFragment
import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesViewModel
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.verification_decl.account.PersonalAccount
import ru.gardetra.sbis.verification_decl.account.UserAccount
import ru.gardetra.sbis.verification_decl.login.LoginInterface

@Module
internal class ManageFeaturesFragmentModule {
    /**
     * The get() result is cast to LoginInterface, so a provider returning any other type makes the
     * cast throw ClassCastException.
     */
    @Provides
    fun provideUserAccount() = (FeaturesTestMainScreenAddonPlugin.loginInterfaceProvider.get() as
            LoginInterface).currentAccount

    @Provides
    fun providePersonalAccount() = (FeaturesTestMainScreenAddonPlugin.loginInterfaceProvider.get() as
            LoginInterface).currentPersonalAccount

    @Provides
    fun provideSbisFeatureService() = (FeaturesTestMainScreenAddonPlugin.featureServiceProvider.get() as
            UniversalFeatureToggleService)

    @Provides
    fun provideVMFactory(
            currentAccount: UserAccount?,
            currentPersonalAccount: PersonalAccount,
            sbisFeatureService: UniversalFeatureToggleService,
    ) = ManageFeaturesViewModel.Factory(currentAccount, currentPersonalAccount, sbisFeatureService)

    /**
     * ViewModelProvider scoped to the fragment returns the instance already in that fragment's
     * store if there is one, so the factory only runs when none exists yet.
     */
    @Provides
    fun provideViewModel(
            fragment: ManageFeaturesFragment,
            factory: ManageFeaturesViewModel.Factory,
    ) = ViewModelProvider(fragment, factory)[ManageFeaturesViewModel::class.java]
}
