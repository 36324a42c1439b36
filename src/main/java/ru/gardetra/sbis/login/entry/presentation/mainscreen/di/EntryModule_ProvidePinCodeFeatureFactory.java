/*
 * Supplies a PinCodeFeature<Object> by asking EntryModule.providePinCodeFeature for one, given the
 * current EntryFragment and AuthPinCodeRepository. Each get() call resolves both providers and
 * passes them, with the module, to the static providePinCodeFeature. That method forwards to the
 * module and raises an exception if the module returns null. The FragmentScope annotation only
 * records the binding's scope as metadata; this class keeps no instance, so every get() call
 * reaches the module again.
 */
package ru.gardetra.sbis.login.entry.presentation.mainscreen.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.login.entry.domain.AuthPinCodeRepository;
import ru.gardetra.sbis.login.entry.presentation.mainscreen.view.EntryFragment;
import ru.gardetra.sbis.pin_code.decl.PinCodeFeature;

@ScopeMetadata("ru.gardetra.sbis.login.common.utils.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class EntryModule_ProvidePinCodeFeatureFactory implements Factory<PinCodeFeature<Object>> {
  private final EntryModule module;

  private final Provider<EntryFragment> fragmentProvider;

  private final Provider<AuthPinCodeRepository> authPinCodeRepositoryProvider;

  public EntryModule_ProvidePinCodeFeatureFactory(EntryModule module,
      Provider<EntryFragment> fragmentProvider,
      Provider<AuthPinCodeRepository> authPinCodeRepositoryProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.authPinCodeRepositoryProvider = authPinCodeRepositoryProvider;
  }

  @Override
  public PinCodeFeature<Object> get() {
    // The fragment is resolved before the repository, and both providers are asked again on every
    // call.
    return providePinCodeFeature(module, fragmentProvider.get(), authPinCodeRepositoryProvider.get());
  }

  public static EntryModule_ProvidePinCodeFeatureFactory create(EntryModule module,
      Provider<EntryFragment> fragmentProvider,
      Provider<AuthPinCodeRepository> authPinCodeRepositoryProvider) {
    return new EntryModule_ProvidePinCodeFeatureFactory(module, fragmentProvider, authPinCodeRepositoryProvider);
  }

  public static PinCodeFeature<Object> providePinCodeFeature(EntryModule instance,
      EntryFragment fragment, AuthPinCodeRepository authPinCodeRepository) {
    // checkNotNullFromProvides throws a NullPointerException when the module method yields null,
    // so an injected feature is never null.
    return Preconditions.checkNotNullFromProvides(instance.providePinCodeFeature(fragment, authPinCodeRepository));
  }
}
