/*
 * Supplies a DeviceSelectionInteractor to Dagger: get() takes Lazy wrappers for the crypto API and
 * the certificate-export API from its providers and hands them to
 * CopyingDiModule.provideDeviceSelectionInteractor. It uses the same two API inputs as the copying
 * interactor factory, but no device identification. Only the Lazy wrappers are fetched here; the
 * services behind them are not touched.
 */
package ru.gardetra.sbis.certificate_copying.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_copying.via_sbis.device_list.data.DeviceSelectionInteractor;
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;
import ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate;

/**
 * This factory shares CopyingDiScope with the copying interactor factory, but the scope is only
 * metadata. The module's result is returned without being cached.
 */
@ScopeMetadata("ru.gardetra.sbis.certificate_copying.di.CopyingDiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CopyingDiModule_ProvideDeviceSelectionInteractorFactory implements Factory<DeviceSelectionInteractor> {
  private final CopyingDiModule module;

  private final Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider;

  private final Provider<Lazy<CryptoMobileExportCertificate>> cryptoMobileExportCertificateApiProvider;

  public CopyingDiModule_ProvideDeviceSelectionInteractorFactory(CopyingDiModule module,
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider,
      Provider<Lazy<CryptoMobileExportCertificate>> cryptoMobileExportCertificateApiProvider) {
    this.module = module;
    this.cryptoMobileApiProvider = cryptoMobileApiProvider;
    this.cryptoMobileExportCertificateApiProvider = cryptoMobileExportCertificateApiProvider;
  }

  @Override
  public DeviceSelectionInteractor get() {
    // Each call re-runs both providers and the module method, so two calls can yield two
    // interactors unless the module returns the same one.
    return provideDeviceSelectionInteractor(module, cryptoMobileApiProvider.get(), cryptoMobileExportCertificateApiProvider.get());
  }

  public static CopyingDiModule_ProvideDeviceSelectionInteractorFactory create(
      CopyingDiModule module,
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider,
      Provider<Lazy<CryptoMobileExportCertificate>> cryptoMobileExportCertificateApiProvider) {
    return new CopyingDiModule_ProvideDeviceSelectionInteractorFactory(module, cryptoMobileApiProvider, cryptoMobileExportCertificateApiProvider);
  }

  public static DeviceSelectionInteractor provideDeviceSelectionInteractor(CopyingDiModule instance,
      Lazy<CryptoMobileApi> cryptoMobileApi,
      Lazy<CryptoMobileExportCertificate> cryptoMobileExportCertificateApi) {
    // If the module returns null, checkNotNullFromProvides throws here.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceSelectionInteractor(cryptoMobileApi, cryptoMobileExportCertificateApi));
  }
}
