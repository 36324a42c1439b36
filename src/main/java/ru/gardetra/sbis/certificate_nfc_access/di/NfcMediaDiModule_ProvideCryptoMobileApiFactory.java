/*
 * Supplies a kotlin Lazy wrapping CryptoMobileApi by asking the held NfcMediaDiModule on every
 * get. Because consumers receive the Lazy, the API value is obtained only when they read it. This
 * factory caches nothing itself; in DaggerNfcMediaDiComponent it is wrapped in DoubleCheck, which
 * makes the Lazy one per component.
 */
package ru.gardetra.sbis.certificate_nfc_access.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;

@ScopeMetadata("ru.gardetra.sbis.certificate_nfc_access.di.NfcMediaDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class NfcMediaDiModule_ProvideCryptoMobileApiFactory implements Factory<Lazy<CryptoMobileApi>> {
  private final NfcMediaDiModule module;

  public NfcMediaDiModule_ProvideCryptoMobileApiFactory(NfcMediaDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<CryptoMobileApi> get() {
    // A new call to the module method on each get; reuse comes only from an outer wrapper.
    return provideCryptoMobileApi(module);
  }

  public static NfcMediaDiModule_ProvideCryptoMobileApiFactory create(NfcMediaDiModule module) {
    return new NfcMediaDiModule_ProvideCryptoMobileApiFactory(module);
  }

  public static Lazy<CryptoMobileApi> provideCryptoMobileApi(NfcMediaDiModule instance) {
    // The null check covers the Lazy wrapper only, not the API value it produces later.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoMobileApi());
  }
}
