/*
 * Turns the module's switcher-visibility decision for a VerificationSettingsFragment into a
 * Factory of Boolean. Each get fetches the fragment from its provider and asks the module, so the
 * answer is recomputed per call. The static provideIsSwitcherShown returns a primitive and can be
 * used without a factory instance.
 */
package ru.gardetra.sbis.login.verification.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class VerificationSettingsModule_ProvideIsSwitcherShownFactory implements Factory<Boolean> {
  private final VerificationSettingsModule module;

  private final Provider<VerificationSettingsFragment> fragmentProvider;

  public VerificationSettingsModule_ProvideIsSwitcherShownFactory(VerificationSettingsModule module,
      Provider<VerificationSettingsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public Boolean get() {
    // The primitive result of provideIsSwitcherShown is boxed to Boolean here, so this get never
    // returns null.
    return provideIsSwitcherShown(module, fragmentProvider.get());
  }

  public static VerificationSettingsModule_ProvideIsSwitcherShownFactory create(
      VerificationSettingsModule module,
      Provider<VerificationSettingsFragment> fragmentProvider) {
    return new VerificationSettingsModule_ProvideIsSwitcherShownFactory(module, fragmentProvider);
  }

  public static boolean provideIsSwitcherShown(VerificationSettingsModule instance,
      VerificationSettingsFragment fragment) {
    return instance.provideIsSwitcherShown(fragment);
  }
}
