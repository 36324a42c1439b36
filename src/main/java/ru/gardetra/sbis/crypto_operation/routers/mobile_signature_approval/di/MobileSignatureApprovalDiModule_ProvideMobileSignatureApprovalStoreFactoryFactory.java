/*
 * Produces MobileSignatureApprovalStoreFactory by passing a StoreFactory, the approval params and
 * a CertificateInteractor to the module's provideMobileSignatureApprovalStoreFactory. get resolves
 * the three providers in that order, and the static method makes the call with a null check on the
 * result. This is the last link of the chain set up in the component. Its interactor provider
 * depends on the CryptographyApi provider, so one get here may trigger creation of the API, the
 * interactor and the StoreFactory.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.CertificateInteractor;
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams;
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi.MobileSignatureApprovalStoreFactory;

/**
 * Обеспечивает {@link MobileSignatureApprovalStoreFactory}.
 *
 */
@ScopeMetadata("ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di.MobileSignatureApprovalDiScope")
@QualifierMetadata
@DaggerGenerated
public final class MobileSignatureApprovalDiModule_ProvideMobileSignatureApprovalStoreFactoryFactory implements Factory<MobileSignatureApprovalStoreFactory> {
  private final MobileSignatureApprovalDiModule module;

  /**
   * The MVIKotlin StoreFactory passed on to the module for building stores.
   */
  private final Provider<StoreFactory> storeFactoryProvider;

  private final Provider<MobileSignatureApprovalParams> paramsProvider;

  private final Provider<CertificateInteractor> interactorProvider;

  public MobileSignatureApprovalDiModule_ProvideMobileSignatureApprovalStoreFactoryFactory(
      MobileSignatureApprovalDiModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<MobileSignatureApprovalParams> paramsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    this.module = module;
    this.storeFactoryProvider = storeFactoryProvider;
    this.paramsProvider = paramsProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MobileSignatureApprovalStoreFactory get() {
    // Providers are resolved left to right: StoreFactory, then params, then interactor. If an
    // earlier one fails, the later ones are never asked.
    return provideMobileSignatureApprovalStoreFactory(module, storeFactoryProvider.get(), paramsProvider.get(), interactorProvider.get());
  }

  public static MobileSignatureApprovalDiModule_ProvideMobileSignatureApprovalStoreFactoryFactory create(
      MobileSignatureApprovalDiModule module, Provider<StoreFactory> storeFactoryProvider,
      Provider<MobileSignatureApprovalParams> paramsProvider,
      Provider<CertificateInteractor> interactorProvider) {
    return new MobileSignatureApprovalDiModule_ProvideMobileSignatureApprovalStoreFactoryFactory(module, storeFactoryProvider, paramsProvider, interactorProvider);
  }

  public static MobileSignatureApprovalStoreFactory provideMobileSignatureApprovalStoreFactory(
      MobileSignatureApprovalDiModule instance, StoreFactory storeFactory,
      MobileSignatureApprovalParams params, CertificateInteractor interactor) {
    // A null return from the module method raises a NullPointerException instead of reaching
    // callers of the component's getStoreFactory.
    return Preconditions.checkNotNullFromProvides(instance.provideMobileSignatureApprovalStoreFactory(storeFactory, params, interactor));
  }
}
