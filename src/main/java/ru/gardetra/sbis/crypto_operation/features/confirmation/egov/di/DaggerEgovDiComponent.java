/*
 * Wires the dependency graph for the eGov confirmation screen from three strings given at creation
 * time: the mobile link, the business link and the QR content. factory() returns a Factory whose
 * create checks the strings and builds EgovDiComponentImpl. In initialize, that component chains
 * providers from the StoreFactory up to an assisted factory for EgovController. inject then hands
 * the assisted factory to EgovConfirmationFragment, which later builds controllers with it.
 */
package ru.gardetra.sbis.crypto_operation.features.confirmation.egov.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi.EgovController_Factory;
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.mvi.EgovStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.ui.EgovConfirmationFragment;
import ru.gardetra.sbis.crypto_operation.features.confirmation.egov.ui.EgovConfirmationFragment_MembersInjector;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerEgovDiComponent {
  private DaggerEgovDiComponent() {
  }

  public static EgovDiComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements EgovDiComponent.Factory {
    @Override
    public EgovDiComponent create(String eGovMobileLink, String eGovBusinessLink, String qrContent) {
      // Each argument must be non-null; Dagger's Preconditions.checkNotNull throws
      // NullPointerException before any component is built.
      Preconditions.checkNotNull(eGovMobileLink);
      Preconditions.checkNotNull(eGovBusinessLink);
      Preconditions.checkNotNull(qrContent);
      // Each create call makes its own EgovDiModule, so components built here never share a module
      // instance.
      return new EgovDiComponentImpl(new EgovDiModule(), eGovMobileLink, eGovBusinessLink, qrContent);
    }
  }

  private static final class EgovDiComponentImpl implements EgovDiComponent {
    private final EgovDiComponentImpl egovDiComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<String> eGovMobileLinkProvider;

    private Provider<String> eGovBusinessLinkProvider;

    private Provider<String> qrContentProvider;

    private Provider<EgovStoreFactory> provideEgovStoreFactoryProvider;

    private EgovController_Factory egovControllerProvider;

    private Provider<EgovControllerAssistedFactory> egovControllerAssistedFactoryProvider;

    private EgovDiComponentImpl(EgovDiModule eGovDiModule, String eGovMobileLinkParam,
        String eGovBusinessLinkParam, String qrContentParam) {

      initialize(eGovDiModule, eGovMobileLinkParam, eGovBusinessLinkParam, qrContentParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final EgovDiModule eGovDiModule, final String eGovMobileLinkParam,
        final String eGovBusinessLinkParam, final String qrContentParam) {
      // Providers are created in dependency order, and each later one takes earlier fields as
      // arguments, so moving a line up would pass a still-null field. DoubleCheck caches the first
      // StoreFactory, giving one per component.
      this.provideStoreFactoryProvider = DoubleCheck.provider(EgovDiModule_ProvideStoreFactoryFactory.create(eGovDiModule));
      // The three strings are wrapped as constant providers that return the same instance on every
      // get.
      this.eGovMobileLinkProvider = InstanceFactory.create(eGovMobileLinkParam);
      this.eGovBusinessLinkProvider = InstanceFactory.create(eGovBusinessLinkParam);
      this.qrContentProvider = InstanceFactory.create(qrContentParam);
      // Also cached with DoubleCheck, so every controller built from this component shares one
      // EgovStoreFactory.
      this.provideEgovStoreFactoryProvider = DoubleCheck.provider(EgovDiModule_ProvideEgovStoreFactoryFactory.create(eGovDiModule, provideStoreFactoryProvider, eGovMobileLinkProvider, eGovBusinessLinkProvider, qrContentProvider));
      this.egovControllerProvider = EgovController_Factory.create(provideEgovStoreFactoryProvider);
      this.egovControllerAssistedFactoryProvider = EgovControllerAssistedFactory_Impl.createFactoryProvider(egovControllerProvider);
    }

    @Override
    public void inject(EgovConfirmationFragment egovConfirmationFragment) {
      injectEgovConfirmationFragment(egovConfirmationFragment);
    }

    private EgovConfirmationFragment injectEgovConfirmationFragment(
        EgovConfirmationFragment instance) {
      // Each injection receives the same assisted factory instance, because its provider wraps a
      // single object.
      EgovConfirmationFragment_MembersInjector.injectControllerFactory(instance, egovControllerAssistedFactoryProvider.get());
      return instance;
    }
  }
}
