/*
 * Supplies a CryptoOperationComponent by calling the module's provideCryptoOperationComponent with
 * the fragment taken from the given provider. Unlike the other module bindings here, the result is
 * not null-checked and is marked nullable, so get may return null and callers must allow for it.
 */
package ru.gardetra.sbis.e_signatures.registration.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import org.jetbrains.annotations.Nullable;

import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;
import ru.gardetra.sbis.e_signatures.registration.ui.RegistrationFragment;

@ScopeMetadata("ru.gardetra.sbis.e_signatures.registration.di.RegistrationDiScope")
@QualifierMetadata
@DaggerGenerated
public final class RegistrationDiModule_ProvideCryptoOperationComponentFactory implements Factory<CryptoOperationComponent> {
  private final RegistrationDiModule module;

  private final Provider<RegistrationFragment> fragmentProvider;

  public RegistrationDiModule_ProvideCryptoOperationComponentFactory(RegistrationDiModule module,
      Provider<RegistrationFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  @Nullable
  public CryptoOperationComponent get() {
    // Each call re-reads the fragment provider and calls the module again; this factory caches
    // nothing itself.
    return provideCryptoOperationComponent(module, fragmentProvider.get());
  }

  public static RegistrationDiModule_ProvideCryptoOperationComponentFactory create(
      RegistrationDiModule module, Provider<RegistrationFragment> fragmentProvider) {
    return new RegistrationDiModule_ProvideCryptoOperationComponentFactory(module, fragmentProvider);
  }

  @Nullable
  public static CryptoOperationComponent provideCryptoOperationComponent(
      RegistrationDiModule instance, RegistrationFragment fragment) {
    return instance.provideCryptoOperationComponent(fragment);
  }
}
