/*
 * Builds the registration object graph from a RegistrationDiModule plus the fragment and use case
 * given to Factory.create, then hands a RegistrationController to the fragment through inject.
 * Every module-backed provider is wrapped in DoubleCheck, so each creates its object at most once
 * per component and shares it. The fragment and use case are wrapped as fixed-instance providers.
 * initialize wires the providers in dependency order, and no object is built until a provider is
 * first asked.
 */
package ru.gardetra.sbis.e_signatures.registration.di;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent;
import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi;
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationInteractor;
import ru.gardetra.sbis.e_signatures.registration.domain.RegistrationUseCase;
import ru.gardetra.sbis.e_signatures.registration.features.our_org_selector.OurOrganisationsRegistrationSelector;
import ru.gardetra.sbis.e_signatures.registration.mvi.RegistrationController;
import ru.gardetra.sbis.e_signatures.registration.mvi.RegistrationStoreFactory;
import ru.gardetra.sbis.e_signatures.registration.ui.RegistrationFragment;
import ru.gardetra.sbis.e_signatures.registration.ui.RegistrationFragment_MembersInjector;

@DaggerGenerated
public final class DaggerRegistrationDiComponent {
  private DaggerRegistrationDiComponent() {
  }

  /**
   * Creates a new instance of the {@link RegistrationDiComponent.Factory} interface.
   */
  public static RegistrationDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements RegistrationDiComponent.Factory {
    @Override
    public RegistrationDiComponent create(RegistrationFragment fragment, RegistrationUseCase useCase) {
      // Null arguments fail here with NullPointerException, before any provider is built.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(useCase);
      // A fresh module is created for each component, so module state is never shared between two
      // components.
      return new RegistrationDiComponentImpl(new RegistrationDiModule(), fragment, useCase);
    }
  }

  public static final class RegistrationDiComponentImpl implements RegistrationDiComponent {
    private final RegistrationFragment fragment;

    private final RegistrationDiComponentImpl registrationDiComponentImpl = this;

    private Provider<UnregisteredCertificatesApi> provideUnregisteredCertificatesApiProvider;

    private Provider<RegistrationFragment> fragmentProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<RegistrationUseCase> useCaseProvider;

    private Provider<CryptoOperationComponent> provideCryptoOperationComponentProvider;

    private Provider<RegistrationInteractor> provideRegistrationInteractorProvider;

    private Provider<OurOrganisationsRegistrationSelector> provideOurOrganisationsRegistrationSelectorProvider;

    private Provider<RegistrationStoreFactory> provideRegistrationStoreFactoryProvider;

    private RegistrationDiComponentImpl(RegistrationDiModule registrationDiModuleParam,
        RegistrationFragment fragmentParam, RegistrationUseCase useCaseParam) {
      this.fragment = fragmentParam;
      initialize(registrationDiModuleParam, fragmentParam, useCaseParam);

    }

    /**
     * Order matters: each create call captures the provider fields as they are at that moment. The
     * fragment, Store factory, use case, interactor and crypto providers must be assigned before
     * the factories that take them, or those factories would hold null and fail on get.
     */
    private void initialize(final RegistrationDiModule registrationDiModuleParam,
        final RegistrationFragment fragmentParam, final RegistrationUseCase useCaseParam) {
      this.provideUnregisteredCertificatesApiProvider = DoubleCheck.provider(RegistrationDiModule_ProvideUnregisteredCertificatesApiFactory.create(registrationDiModuleParam));
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.provideStoreFactoryProvider = DoubleCheck.provider(RegistrationDiModule_ProvideStoreFactoryFactory.create(registrationDiModuleParam));
      this.useCaseProvider = InstanceFactory.create(useCaseParam);
      this.provideCryptoOperationComponentProvider = DoubleCheck.provider(RegistrationDiModule_ProvideCryptoOperationComponentFactory.create(registrationDiModuleParam, fragmentProvider));
      this.provideRegistrationInteractorProvider = DoubleCheck.provider(RegistrationDiModule_ProvideRegistrationInteractorFactory.create(registrationDiModuleParam, provideUnregisteredCertificatesApiProvider));
      this.provideOurOrganisationsRegistrationSelectorProvider = DoubleCheck.provider(RegistrationDiModule_ProvideOurOrganisationsRegistrationSelectorFactory.create(registrationDiModuleParam));
      // Nothing is built yet. The first get on this provider builds the store factory and, through
      // its inputs, the Store factory, the interactor with its certificates API, and the crypto
      // component, each then cached for later calls.
      this.provideRegistrationStoreFactoryProvider = DoubleCheck.provider(RegistrationDiModule_ProvideRegistrationStoreFactoryFactory.create(registrationDiModuleParam, provideStoreFactoryProvider, useCaseProvider, provideRegistrationInteractorProvider, provideCryptoOperationComponentProvider));
    }

    @Override
    public void inject(RegistrationFragment fragment) {
      injectRegistrationFragment(fragment);
    }

    private RegistrationFragment injectRegistrationFragment(RegistrationFragment instance) {
      // Each inject call sets a new controller on the fragment, though the selector and store
      // factory it receives are the cached shared instances.
      RegistrationFragment_MembersInjector.injectController(instance, registrationController());
      return instance;
    }

    private RegistrationController registrationController() {
      // Uses the fragment captured at creation, not the argument given to inject; the two match
      // only when the caller injects the same fragment it created the component with.
      return new RegistrationController(fragment, provideOurOrganisationsRegistrationSelectorProvider.get(), provideRegistrationStoreFactoryProvider.get());
    }
  }
}
