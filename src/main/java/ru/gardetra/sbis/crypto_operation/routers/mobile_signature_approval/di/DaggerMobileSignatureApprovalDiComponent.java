/*
 * Assembles the object graph for mobile signature approval: factory() returns a Factory whose
 * create checks the params and builds a component around a new module. The component wires its
 * providers once, so getStoreFactory can hand out the store factory. The cryptography API,
 * StoreFactory, certificate interactor and store factory are each wrapped in DoubleCheck, so
 * within one component each is built at most once and then reused. Separate components share none
 * of them.
 */
package ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.CertificateInteractor;
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.base.MobileSignatureApprovalParams;
import ru.gardetra.sbis.crypto_operation.routers.mobile_signature_approval.mvi.MobileSignatureApprovalStoreFactory;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

@DaggerGenerated
public final class DaggerMobileSignatureApprovalDiComponent {
  private DaggerMobileSignatureApprovalDiComponent() {
  }

  public static MobileSignatureApprovalDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements MobileSignatureApprovalDiComponent.Factory {
    private Factory() {
    }

    @Override
    public MobileSignatureApprovalDiComponent create(MobileSignatureApprovalParams params) {
      // Rejects null params up front with a NullPointerException, before any module or provider is
      // made.
      Preconditions.checkNotNull(params);
      return new MobileSignatureApprovalDiComponentImpl(new MobileSignatureApprovalDiModule(), params);
    }
  }

  public static final class MobileSignatureApprovalDiComponentImpl implements MobileSignatureApprovalDiComponent {
    private final MobileSignatureApprovalDiComponentImpl mobileSignatureApprovalDiComponentImpl = this;

    private Provider<CryptographyApi> provideCryptographyApiProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<MobileSignatureApprovalParams> paramsProvider;

    private Provider<CertificateInteractor> provideCertificateInteractorProvider;

    private Provider<MobileSignatureApprovalStoreFactory> provideMobileSignatureApprovalStoreFactoryProvider;

    private MobileSignatureApprovalDiComponentImpl(MobileSignatureApprovalDiModule mobileSignatureApprovalDiModuleParam,
        MobileSignatureApprovalParams paramsParam) {

      initialize(mobileSignatureApprovalDiModuleParam, paramsParam);

    }

    private void initialize(final MobileSignatureApprovalDiModule mobileSignatureApprovalDiModuleParam,
        final MobileSignatureApprovalParams paramsParam) {
      this.provideCryptographyApiProvider = DoubleCheck.provider(MobileSignatureApprovalDiModule_ProvideCryptographyApiFactory.create(mobileSignatureApprovalDiModuleParam));
      this.provideStoreFactoryProvider = DoubleCheck.provider(MobileSignatureApprovalDiModule_ProvideStoreFactoryFactory.create(mobileSignatureApprovalDiModuleParam));
      // Params arrive as a ready value and are wrapped as they are, with no DoubleCheck because
      // there is nothing to build.
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // The order of these assignments matters: each create call captures the provider fields as
      // they stand at that moment. The API provider must be set before the interactor provider,
      // and the StoreFactory, params and interactor providers before the last line, or a null
      // provider would be captured.
      this.provideCertificateInteractorProvider = DoubleCheck.provider(MobileSignatureApprovalDiModule_ProvideCertificateInteractorFactory.create(mobileSignatureApprovalDiModuleParam, provideCryptographyApiProvider));
      this.provideMobileSignatureApprovalStoreFactoryProvider = DoubleCheck.provider(MobileSignatureApprovalDiModule_ProvideMobileSignatureApprovalStoreFactoryFactory.create(mobileSignatureApprovalDiModuleParam, provideStoreFactoryProvider, paramsProvider, provideCertificateInteractorProvider));
    }

    @Override
    public MobileSignatureApprovalStoreFactory getStoreFactory() {
      // The first call builds the chain (API, interactor, StoreFactory, then the store factory);
      // later calls on the same component return that same object.
      return provideMobileSignatureApprovalStoreFactoryProvider.get();
    }
  }
}
