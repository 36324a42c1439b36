/*
 * Wraps the module's provideLocalCrypto method as a Dagger Factory for LocalCrypto. Its only state
 * is the module, so the module decides on every get() whether an existing object or a new one is
 * returned.
 */
package ru.gardetra.sbis.crypto_operation.host.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.crypto_operation.LocalCrypto;

@ScopeMetadata("ru.gardetra.sbis.crypto_operation.host.di.HostDiScope")
@QualifierMetadata
@DaggerGenerated
public final class HostDiModule_ProvideLocalCryptoFactory implements Factory<LocalCrypto> {
  private final HostDiModule module;

  public HostDiModule_ProvideLocalCryptoFactory(HostDiModule module) {
    this.module = module;
  }

  @Override
  public LocalCrypto get() {
    return provideLocalCrypto(module);
  }

  public static HostDiModule_ProvideLocalCryptoFactory create(HostDiModule module) {
    return new HostDiModule_ProvideLocalCryptoFactory(module);
  }

  public static LocalCrypto provideLocalCrypto(HostDiModule instance) {
    // A null LocalCrypto from the module fails here with a NullPointerException instead of
    // reaching the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideLocalCrypto());
  }
}
