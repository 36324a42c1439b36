/*
 * Dagger factory behind the fragment-scoped PinCodeFeature<String> binding of the lock settings
 * screen. It holds the module instance plus providers for the bound fragment and for
 * PinRepository. Each get() resolves both providers and hands them to
 * LockSettingsModule.providePinCodeFeature. FragmentScope in the metadata puts caching in the
 * component, so this class itself builds a new feature on every get().
 */
package ru.gardetra.sbis.login.lock.screens.settings.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.lock.screens.settings.data.PinRepository;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockSettingsModule_ProvidePinCodeFeatureFactory implements Factory<PinCodeFeature<String>> {
  private final LockSettingsModule module;

  private final Provider<LockSettingsFragment> fragmentProvider;

  private final Provider<PinRepository> repositoryProvider;

  public LockSettingsModule_ProvidePinCodeFeatureFactory(LockSettingsModule module,
      Provider<LockSettingsFragment> fragmentProvider,
      Provider<PinRepository> repositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public PinCodeFeature<String> get() {
    // The fragment provider is read before the repository provider, following the order of the
    // arguments.
    return providePinCodeFeature(module, fragmentProvider.get(), repositoryProvider.get());
  }

  public static LockSettingsModule_ProvidePinCodeFeatureFactory create(LockSettingsModule module,
      Provider<LockSettingsFragment> fragmentProvider,
      Provider<PinRepository> repositoryProvider) {
    return new LockSettingsModule_ProvidePinCodeFeatureFactory(module, fragmentProvider, repositoryProvider);
  }

  // The fragment arrives under the parameter name context. It is the LockSettingsFragment bound
  // through LockSettingsComponent.Factory.
  public static PinCodeFeature<String> providePinCodeFeature(LockSettingsModule instance,
      LockSettingsFragment context, PinRepository repository) {
    // A null feature from the module fails right here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePinCodeFeature(context, repository));
  }
}
