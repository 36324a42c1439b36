/*
 * Supplies a PersonalAccount from a ManageFeaturesFragmentModule, either through a Factory
 * instance whose get() asks the module on every call, or through the static providePersonalAccount
 * that the component calls directly.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.verification_decl.account.PersonalAccount;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageFeaturesFragmentModule_ProvidePersonalAccountFactory implements Factory<PersonalAccount> {
  private final ManageFeaturesFragmentModule module;

  public ManageFeaturesFragmentModule_ProvidePersonalAccountFactory(
      ManageFeaturesFragmentModule module) {
    this.module = module;
  }

  @Override
  public PersonalAccount get() {
    return providePersonalAccount(module);
  }

  public static ManageFeaturesFragmentModule_ProvidePersonalAccountFactory create(
      ManageFeaturesFragmentModule module) {
    return new ManageFeaturesFragmentModule_ProvidePersonalAccountFactory(module);
  }

  public static PersonalAccount providePersonalAccount(ManageFeaturesFragmentModule instance) {
    // checkNotNullFromProvides throws if the module returns null, so a missing personal account
    // fails here rather than later inside provideVMFactory.
    return Preconditions.checkNotNullFromProvides(instance.providePersonalAccount());
  }
}
