/*
 * Supplies a lazily resolved CryptoMobileApi for CopyingDiScope by calling the module each time
 * get() runs; the factory itself caches nothing. The static provide method lets the component call
 * the module without a factory instance, and checkNotNullFromProvides throws if the module returns
 * null.
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;

@ScopeMetadata("ru.gardetra.sbis.certificate_copying.di.CopyingDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopyingDiModule_ProvideCryptoMobileApiFactory implements Factory<Lazy<CryptoMobileApi>> {
  private final CopyingDiModule module;

  public CopyingDiModule_ProvideCryptoMobileApiFactory(CopyingDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<CryptoMobileApi> get() {
    return provideCryptoMobileApi(module);
  }

  public static CopyingDiModule_ProvideCryptoMobileApiFactory create(CopyingDiModule module) {
    return new CopyingDiModule_ProvideCryptoMobileApiFactory(module);
  }

  public static Lazy<CryptoMobileApi> provideCryptoMobileApi(CopyingDiModule instance) {
    // The Lazy wrapper is returned as is, so the API behind it is not created here.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoMobileApi());
  }
}
