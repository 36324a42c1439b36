/*
 * Builds the certificate registration object graph for one Context. factory().create(context)
 * checks the context for null, makes a fresh CertificateRegistrationDiModule and constructs
 * CertificateRegistrationDiComponentImpl. Its initialize wraps each module factory it wires in
 * DoubleCheck, so each binding is produced at most once per component. The getters then hand out
 * those cached objects: the interactor built on the shared Lazy API, the repository built on the
 * shared API factory, and the organisation selector.
 */
package ru.gardetra.sbis.e_signatures._legacy.unregistered.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi;
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.UnregisteredCertificatesListRepository;
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.domain.controller_factory.UnregisteredCertificatesApiFactory;
import ru.gardetra.sbis.e_signatures._legacy.unregistered.component.presentation.UnregisteredCertificatesSupportFragment;
import ru.gardetra.sbis.e_signatures._legacy.unregistered.registration.domain.CertificateRegistrationInteractor;
import ru.gardetra.sbis.e_signatures.registration.features.our_org_selector.OurOrganisationsRegistrationSelector;

@SuppressWarnings("ALL")
@DaggerGenerated
public final class DaggerCertificateRegistrationDiComponent {
  private DaggerCertificateRegistrationDiComponent() {
  }

  /**
   * Entry point. Each create call yields an independent component with its own module and its own
   * cached instances.
   */
  public static CertificateRegistrationDiComponent.Factory factory() {
    return new DaggerCertificateRegistrationDiComponent.Factory();
  }

  public static final class Factory implements CertificateRegistrationDiComponent.Factory {
    private Factory() {
    }

    @Override
    public CertificateRegistrationDiComponent create(Context context) {
      // A null Context fails here with NullPointerException before any module is created.
      Preconditions.checkNotNull(context);
      return new CertificateRegistrationDiComponentImpl(new CertificateRegistrationDiModule(), context);
    }
  }

  public static final class CertificateRegistrationDiComponentImpl implements CertificateRegistrationDiComponent {
    private final CertificateRegistrationDiComponentImpl certificateRegistrationDiComponentImpl = this;

    /**
     * Cached API factory, shared with the repository binding and never rebuilt for this component.
     */
    private Provider<UnregisteredCertificatesApiFactory> provideUnregisteredCertificatesApiFactoryProvider;

    private Provider<UnregisteredCertificatesListRepository> provideUnregisteredCertificatesRepositoryProvider;

    /**
     * Cached Lazy API wrapper, consumed by the interactor binding.
     */
    private Provider<Lazy<UnregisteredCertificatesApi>> provideUnregisteredCertificatesApiProvider;

    private Provider<CertificateRegistrationInteractor> provideCertificateRegistrationInteractorProvider;

    private Provider<OurOrganisationsRegistrationSelector> provideOrganizationSelectorProvider;

    private CertificateRegistrationDiComponentImpl(CertificateRegistrationDiModule certificateRegistrationDiModuleParam, Context contextParam) {
      initialize(certificateRegistrationDiModuleParam, contextParam);
    }

    /**
     * The order of steps matters because each create call captures the provider field as it stands
     * at that moment. The API factory provider must be assigned before the repository factory, and
     * the Lazy API provider before the interactor factory. If the steps were swapped, those
     * factories would hold null and fail on their first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CertificateRegistrationDiModule certificateRegistrationDiModuleParam,
        final Context contextParam) {
      // DoubleCheck builds the value under a lock on the first get() and returns that same object
      // on later calls.
      this.provideUnregisteredCertificatesApiFactoryProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactoryFactory.create(certificateRegistrationDiModuleParam));
      this.provideUnregisteredCertificatesRepositoryProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideUnregisteredCertificatesRepositoryFactory.create(certificateRegistrationDiModuleParam, provideUnregisteredCertificatesApiFactoryProvider));
      this.provideUnregisteredCertificatesApiProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactory.create(certificateRegistrationDiModuleParam));
      this.provideCertificateRegistrationInteractorProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideCertificateRegistrationInteractorFactory.create(certificateRegistrationDiModuleParam, provideUnregisteredCertificatesApiProvider));
      this.provideOrganizationSelectorProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideOrganizationSelectorFactory.create(certificateRegistrationDiModuleParam));
    }

    @Override
    public void inject(UnregisteredCertificatesSupportFragment unregisteredCertificatesSupportFragment) {
    }

    /**
     * The first call runs the module and caches the result, and later calls return the same
     * interactor.
     */
    @Override
    public CertificateRegistrationInteractor getCertificateRegistrationInteractor() {
      return provideCertificateRegistrationInteractorProvider.get();
    }

    @Override
    public UnregisteredCertificatesListRepository getCertificatesListRepository() {
      return provideUnregisteredCertificatesRepositoryProvider.get();
    }

    @Override
    public OurOrganisationsRegistrationSelector getOrganizationSelector() {
      return provideOrganizationSelectorProvider.get();
    }
  }
}
