/*
 * Supplies MobileSignatureApprovalStoreFactory instances to the dependency graph. It pulls a
 * StoreFactory, the approval params and a CertificateInteractor from three providers and passes
 * them to the store factory's constructor. The providers are handed in once, through create or the
 * constructor, and kept. get then reads all three on every call, so nothing is cached here and any
 * reuse depends on what the providers themselves return.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.CertificateInteractor;
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MobileSignatureApprovalStoreFactory_Factory implements Factory<MobileSignatureApprovalStoreFactory> {
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<MobileSignatureApprovalParams> paramsProvider;

  private final Provider<CertificateInteractor> interactorProvider;

  public MobileSignatureApprovalStoreFactory_Factory(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<MobileSignatureApprovalParams> paramsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MobileSignatureApprovalStoreFactory get() {
    // Each call asks every provider again and builds a fresh store factory, so two calls give two
    // distinct objects even when the providers return the same dependencies.
    return newInstance(storeFactoryProvider.get(), paramsProvider.get(), interactorProvider.get());
  }

  public static MobileSignatureApprovalStoreFactory_Factory create(
      Provider<StoreFactory> storeFactoryProvider,
      Provider<MobileSignatureApprovalParams> paramsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    return new MobileSignatureApprovalStoreFactory_Factory(storeFactoryProvider, paramsProvider, interactorProvider);
  }

  // Builds the store factory directly from ready values, without providers; get routes through
  // here after reading its providers.
  public static MobileSignatureApprovalStoreFactory newInstance(StoreFactory storeFactory,
      MobileSignatureApprovalParams params, CertificateInteractor interactor) {
    return new MobileSignatureApprovalStoreFactory(storeFactory, params, interactor);
  }
}
