/*
 * Supplies a CopyingInteractor to Dagger by fetching one Lazy wrapper each for the crypto API, the
 * certificate-export API and device identification from its providers, then passing them to
 * CopyingDiModule.provideCopyingInteractor. Nothing here reads a Lazy's value, so the wrapped
 * services are built only if something later reads them. The constructor and create only store
 * references, and all resolution happens in get().
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_copying.base.CopyingInteractor;
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;
import ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate;
import ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated.DeviceIdentification;

/**
 * The scope is only recorded here as metadata for Dagger. This class holds no cached result, so
 * each get() call asks the module again.
 */
@ScopeMetadata("ru.gardetra.sbis.certificate_copying.di.CopyingDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopyingDiModule_ProvideCopyingInteractorFactory implements Factory<CopyingInteractor> {
  private final CopyingDiModule module;

  private final Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider;

  private final Provider<Lazy<CryptoMobileExportCertificate>> cryptoMobileExportCertificateApiProvider;

  private final Provider<Lazy<DeviceIdentification>> deviceIdProvider;

  public CopyingDiModule_ProvideCopyingInteractorFactory(CopyingDiModule module,
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider,
      Provider<Lazy<CryptoMobileExportCertificate>> cryptoMobileExportCertificateApiProvider,
      Provider<Lazy<DeviceIdentification>> deviceIdProvider) {
    this.module = module;
    this.cryptoMobileApiProvider = cryptoMobileApiProvider;
    this.cryptoMobileExportCertificateApiProvider = cryptoMobileExportCertificateApiProvider;
    this.deviceIdProvider = deviceIdProvider;
  }

  @Override
  public CopyingInteractor get() {
    // All three providers are resolved in argument order on every call. If one of them throws, the
    // module method is never reached.
    return provideCopyingInteractor(module, cryptoMobileApiProvider.get(), cryptoMobileExportCertificateApiProvider.get(), deviceIdProvider.get());
  }

  public static CopyingDiModule_ProvideCopyingInteractorFactory create(CopyingDiModule module,
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider,
      Provider<Lazy<CryptoMobileExportCertificate>> cryptoMobileExportCertificateApiProvider,
      Provider<Lazy<DeviceIdentification>> deviceIdProvider) {
    return new CopyingDiModule_ProvideCopyingInteractorFactory(module, cryptoMobileApiProvider, cryptoMobileExportCertificateApiProvider, deviceIdProvider);
  }

  public static CopyingInteractor provideCopyingInteractor(CopyingDiModule instance,
      Lazy<CryptoMobileApi> cryptoMobileApi,
      Lazy<CryptoMobileExportCertificate> cryptoMobileExportCertificateApi,
      Lazy<DeviceIdentification> deviceId) {
    // checkNotNullFromProvides throws if the module returns null, so the failure shows up at
    // injection time rather than later in code that uses the interactor.
    return Preconditions.checkNotNullFromProvides(instance.provideCopyingInteractor(cryptoMobileApi, cryptoMobileExportCertificateApi, deviceId));
  }
}
