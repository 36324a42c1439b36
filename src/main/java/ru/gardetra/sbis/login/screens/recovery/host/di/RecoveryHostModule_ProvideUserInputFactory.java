/*
 * Supplies an unqualified String binding, derived from the host fragment through
 * RecoveryHostModule.provideUserInput.
 */
package ru.gardetra.sbis.login.screens.recovery.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.login.screens.recovery.host.RecoveryHostFragment;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class RecoveryHostModule_ProvideUserInputFactory implements Factory<String> {
  private final RecoveryHostModule module;

  private final Provider<RecoveryHostFragment> fragmentProvider;

  public RecoveryHostModule_ProvideUserInputFactory(RecoveryHostModule module, Provider<RecoveryHostFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public String get() {
    // The fragment is fetched from its provider on every get before the module reads it.
    return provideUserInput(module, fragmentProvider.get());
  }

  public static RecoveryHostModule_ProvideUserInputFactory create(RecoveryHostModule module, Provider<RecoveryHostFragment> fragmentProvider) {
    return new RecoveryHostModule_ProvideUserInputFactory(module, fragmentProvider);
  }

  public static String provideUserInput(RecoveryHostModule instance, RecoveryHostFragment fragment) {
    // Unlike the other module factories here, the result does not go through
    // checkNotNullFromProvides, so a null from the module is returned as is.
    return instance.provideUserInput(fragment);
  }
}
