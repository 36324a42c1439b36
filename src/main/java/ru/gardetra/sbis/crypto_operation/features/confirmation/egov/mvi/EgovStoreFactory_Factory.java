/*
 * Builds EgovStoreFactory directly through its constructor from a StoreFactory provider and three
 * String providers: mobile link, business link and QR content. get() reads every provider on each
 * call and passes the values to newInstance, so each call yields a new EgovStoreFactory. The eGov
 * component in this document obtains its EgovStoreFactory through EgovDiModule rather than through
 * this class.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EgovStoreFactory_Factory implements Factory<EgovStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<String> eGovMobileLinkProvider;

  private final Provider<String> eGovBusinessLinkProvider;

  private final Provider<String> qrContentProvider;

  public EgovStoreFactory_Factory(Provider<StoreFactory> storeFactoryProvider,
      Provider<String> eGovMobileLinkProvider, Provider<String> eGovBusinessLinkProvider,
      Provider<String> qrContentProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.eGovMobileLinkProvider = eGovMobileLinkProvider;
    this.eGovBusinessLinkProvider = eGovBusinessLinkProvider;
    this.qrContentProvider = qrContentProvider;
  }

  @Override
  public EgovStoreFactory get() {
    // The three strings share one type, so the provider order here must follow the constructor's
    // parameter order; a swap would compile and quietly mix up the values.
    return newInstance(storeFactoryProvider.get(), eGovMobileLinkProvider.get(), eGovBusinessLinkProvider.get(), qrContentProvider.get());
  }

  public static EgovStoreFactory_Factory create(Provider<StoreFactory> storeFactoryProvider,
      Provider<String> eGovMobileLinkProvider, Provider<String> eGovBusinessLinkProvider,
      Provider<String> qrContentProvider) {
    return new EgovStoreFactory_Factory(storeFactoryProvider, eGovMobileLinkProvider, eGovBusinessLinkProvider, qrContentProvider);
  }

  public static EgovStoreFactory newInstance(StoreFactory storeFactory, String eGovMobileLink,
      String eGovBusinessLink, String qrContent) {
    // A constructor call never yields null, so no result check is needed here, unlike the
    // module-based provider.
    return new EgovStoreFactory(storeFactory, eGovMobileLink, eGovBusinessLink, qrContent);
  }
}
