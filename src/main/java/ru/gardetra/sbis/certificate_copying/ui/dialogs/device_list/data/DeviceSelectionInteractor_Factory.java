/*
 * Builds a DeviceSelectionInteractor from two crypto APIs, CryptoMobileApi and
 * CryptoMobileExportCertificate, each wrapped in kotlin.Lazy. create and the constructor only
 * store the providers. get reads both providers and passes the wrappers to newInstance, which
 * calls the constructor. Because the interactor receives Lazy wrappers, resolving either API is
 * deferred until the interactor first reads its value, rather than done when the interactor is
 * built.
 */
package ru.gardetra.sbis.certificate_copying.ui.dialogs.device_list.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;
import ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DeviceSelectionInteractor_Factory implements Factory<DeviceSelectionInteractor> {
  // Yields a Lazy wrapper rather than the API itself; this provider is read once per get call.
  private final Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider;

  private final Provider<Lazy<CryptoMobileExportCertificate>> cryptoMobileExportCertificateApiProvider;

  public DeviceSelectionInteractor_Factory(
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider,
      Provider<Lazy<CryptoMobileExportCertificate>> cryptoMobileExportCertificateApiProvider) {
    this.cryptoMobileApiProvider = cryptoMobileApiProvider;
    this.cryptoMobileExportCertificateApiProvider = cryptoMobileExportCertificateApiProvider;
  }

  @Override
  public DeviceSelectionInteractor get() {
    // Argument order matters: the general API comes first and the export-certificate API second,
    // matching the constructor's parameters.
    return newInstance(cryptoMobileApiProvider.get(), cryptoMobileExportCertificateApiProvider.get());
  }

  public static DeviceSelectionInteractor_Factory create(
      Provider<Lazy<CryptoMobileApi>> cryptoMobileApiProvider,
      Provider<Lazy<CryptoMobileExportCertificate>> cryptoMobileExportCertificateApiProvider) {
    return new DeviceSelectionInteractor_Factory(cryptoMobileApiProvider, cryptoMobileExportCertificateApiProvider);
  }

  public static DeviceSelectionInteractor newInstance(Lazy<CryptoMobileApi> cryptoMobileApi,
      Lazy<CryptoMobileExportCertificate> cryptoMobileExportCertificateApi) {
    return new DeviceSelectionInteractor(cryptoMobileApi, cryptoMobileExportCertificateApi);
  }
}
