/*
 * Supplies an NfcDiComponent by passing an NfcDiComponent.Factory, taken from a Provider, to the
 * module's provideNfcDi. Resolving the provider happens inside get(), not in the constructor. As a
 * result, each request resolves the builder anew and asks the module for a new result.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.nfc.di.NfcDiComponent;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@QualifierMetadata
@DaggerGenerated
public final class HostDiModule_ProvideNfcDiFactory implements Factory<NfcDiComponent> {
  private final HostDiModule module;

  /**
   * Left unresolved until get(), so no NfcDiComponent.Factory is needed just to build this
   * factory.
   */
  private final Provider<NfcDiComponent.Factory> factoryProvider;

  public HostDiModule_ProvideNfcDiFactory(HostDiModule module,
      Provider<NfcDiComponent.Factory> factoryProvider) {
    this.module = module;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public NfcDiComponent get() {
    return provideNfcDi(module, factoryProvider.get());
  }

  public static HostDiModule_ProvideNfcDiFactory create(HostDiModule module,
      Provider<NfcDiComponent.Factory> factoryProvider) {
    return new HostDiModule_ProvideNfcDiFactory(module, factoryProvider);
  }

  public static NfcDiComponent provideNfcDi(HostDiModule instance,
      NfcDiComponent.Factory factory) {
    // The static form accepts an already-resolved builder. checkNotNullFromProvides converts a
    // null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideNfcDi(factory));
  }
}
