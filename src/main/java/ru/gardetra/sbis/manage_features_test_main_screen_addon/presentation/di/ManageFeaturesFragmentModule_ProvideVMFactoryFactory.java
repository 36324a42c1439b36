/*
 * Produces the ManageFeaturesViewModel.Factory by handing a user account, a personal account and a
 * feature toggle service to the module's provideVMFactory. The Factory instance form holds one
 * Provider per input and reads all three on each get(), so it asks the module again every time.
 * The static form takes ready values, which is how the component calls it.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.ManageFeaturesViewModel;
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService;
import ru.gardetra.sbis.verification_decl.account.PersonalAccount;
import ru.gardetra.sbis.verification_decl.account.UserAccount;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageFeaturesFragmentModule_ProvideVMFactoryFactory implements Factory<ManageFeaturesViewModel.Factory> {
  private final ManageFeaturesFragmentModule module;

  // May yield null, since the user account binding is nullable and is passed on unchecked.
  private final Provider<UserAccount> currentAccountProvider;

  private final Provider<PersonalAccount> currentPersonalAccountProvider;

  private final Provider<UniversalFeatureToggleService> sbisFeatureServiceProvider;

  public ManageFeaturesFragmentModule_ProvideVMFactoryFactory(
      ManageFeaturesFragmentModule module, Provider<UserAccount> currentAccountProvider,
      Provider<PersonalAccount> currentPersonalAccountProvider,
      Provider<UniversalFeatureToggleService> sbisFeatureServiceProvider) {
    this.module = module;
    this.currentAccountProvider = currentAccountProvider;
    this.currentPersonalAccountProvider = currentPersonalAccountProvider;
    this.sbisFeatureServiceProvider = sbisFeatureServiceProvider;
  }

  @Override
  public ManageFeaturesViewModel.Factory get() {
    // Providers are read in parameter order, user account first, and a provider that throws stops
    // the call before the module is reached.
    return provideVMFactory(module, currentAccountProvider.get(), currentPersonalAccountProvider.get(), sbisFeatureServiceProvider.get());
  }

  public static ManageFeaturesFragmentModule_ProvideVMFactoryFactory create(
      ManageFeaturesFragmentModule module, Provider<UserAccount> currentAccountProvider,
      Provider<PersonalAccount> currentPersonalAccountProvider,
      Provider<UniversalFeatureToggleService> sbisFeatureServiceProvider) {
    return new ManageFeaturesFragmentModule_ProvideVMFactoryFactory(module, currentAccountProvider, currentPersonalAccountProvider, sbisFeatureServiceProvider);
  }

  public static ManageFeaturesViewModel.Factory provideVMFactory(
      ManageFeaturesFragmentModule instance, UserAccount currentAccount,
      PersonalAccount currentPersonalAccount, UniversalFeatureToggleService sbisFeatureService) {
    // A null result from the module throws here; currentAccount may itself be null, while the
    // other two arrive already null-checked when the component supplies them.
    return Preconditions.checkNotNullFromProvides(instance.provideVMFactory(currentAccount, currentPersonalAccount, sbisFeatureService));
  }
}
