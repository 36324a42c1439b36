/*
 * Exposes the ConfirmationType chosen by VerificationSettingsModule for a given
 * VerificationSettingsFragment as a Factory. Each get asks the fragment provider for the current
 * fragment and hands it to the module's provideCt. The result may be null, as the annotations
 * state. Callers either keep a factory from create or call the static provideCt directly with a
 * module and fragment.
 */
package ru.gardetra.sbis.login.verification.list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.login.verification.list.VerificationSettingsFragment;
import ru.gardetra.sbis.verification_decl.verification.ConfirmationType;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class VerificationSettingsModule_ProvideCtFactory implements Factory<ConfirmationType> {
  private final VerificationSettingsModule module;

  private final Provider<VerificationSettingsFragment> fragmentProvider;

  public VerificationSettingsModule_ProvideCtFactory(VerificationSettingsModule module,
      Provider<VerificationSettingsFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public ConfirmationType get() {
    // Nothing is cached here; every get calls the fragment provider and then the module again.
    return provideCt(module, fragmentProvider.get());
  }

  public static VerificationSettingsModule_ProvideCtFactory create(VerificationSettingsModule module,
      Provider<VerificationSettingsFragment> fragmentProvider) {
    return new VerificationSettingsModule_ProvideCtFactory(module, fragmentProvider);
  }

  @Nullable
  public static ConfirmationType provideCt(VerificationSettingsModule instance,
      VerificationSettingsFragment fragment) {
    // Unlike the other module factories in this package, no not-null check wraps the result, so a
    // null ConfirmationType passes through to the caller.
    return instance.provideCt(fragment);
  }
}
