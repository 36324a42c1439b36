/*
 * Supplies the current UserAccount from the module, through the Factory's get() or the static
 * provideUserAccount used by the component; both are marked @Nullable.
 */
package ru.gardetra.sbis.manage_features_test_main_screen_addon.presentation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.verification_decl.account.UserAccount;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ManageFeaturesFragmentModule_ProvideUserAccountFactory implements Factory<UserAccount> {
  private final ManageFeaturesFragmentModule module;

  public ManageFeaturesFragmentModule_ProvideUserAccountFactory(
      ManageFeaturesFragmentModule module) {
    this.module = module;
  }

  @Override
  @Nullable
  public UserAccount get() {
    return provideUserAccount(module);
  }

  public static ManageFeaturesFragmentModule_ProvideUserAccountFactory create(
      ManageFeaturesFragmentModule module) {
    return new ManageFeaturesFragmentModule_ProvideUserAccountFactory(module);
  }

  @Nullable
  public static UserAccount provideUserAccount(ManageFeaturesFragmentModule instance) {
    // Unlike the personal account and feature service bindings, the result is not null-checked, so
    // a null user account passes straight on to provideVMFactory.
    return instance.provideUserAccount();
  }
}
