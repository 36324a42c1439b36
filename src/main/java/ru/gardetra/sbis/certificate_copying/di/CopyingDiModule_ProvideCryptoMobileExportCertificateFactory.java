/*
 * Wraps the module's CryptoMobileExportCertificate provider method for Dagger: create builds a
 * factory around one module instance, and get delegates to the static method, which the component
 * may also call directly.
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate;

@ScopeMetadata("ru.gardetra.sbis.certificate_copying.di.CopyingDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopyingDiModule_ProvideCryptoMobileExportCertificateFactory implements Factory<Lazy<CryptoMobileExportCertificate>> {
  private final CopyingDiModule module;

  public CopyingDiModule_ProvideCryptoMobileExportCertificateFactory(CopyingDiModule module) {
    this.module = module;
  }

  @Override
  public Lazy<CryptoMobileExportCertificate> get() {
    return provideCryptoMobileExportCertificate(module);
  }

  public static CopyingDiModule_ProvideCryptoMobileExportCertificateFactory create(CopyingDiModule module) {
    return new CopyingDiModule_ProvideCryptoMobileExportCertificateFactory(module);
  }

  public static Lazy<CryptoMobileExportCertificate> provideCryptoMobileExportCertificate(CopyingDiModule instance) {
    // A null from the module becomes an exception here; the Lazy is handed back unresolved, so its
    // value is first built when a caller reads it.
    return Preconditions.checkNotNullFromProvides(instance.provideCryptoMobileExportCertificate());
  }
}
