/*
 * Assembles the certificate-registration object graph for one scope from a new module, a Context
 * and a ManageFeaturesFeature. The factory method checks both inputs for null and builds the
 * component implementation. Its initialize step wraps each binding factory in DoubleCheck, so each
 * binding is created at most once per component, on first request. The getters and fragment
 * injection read from these cached providers, except the feature object, which is stored and
 * returned as passed. The context is checked for null and passed to initialize, but no provider
 * set up there reads it.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi;
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data.UnregisteredCertificatesApiFactory;
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.domain.UnregisteredCertificatesListRepository;
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation.UnregisteredCertificatesRouter;
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation.UnregisteredCertificatesSupportFragment;
import ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation.UnregisteredCertificatesSupportFragment_MembersInjector;
import ru.gardetra.sbis.e_signatures.unregistered_certificates.organizations.OurOrgSelectionManager;
import ru.gardetra.sbis.e_signatures.unregistered_certificates.registration.domain.CertificateRegistrationInteractor;
import ru.gardetra.sbis.list.base.data.ServiceWrapper;
import ru.gardetra.sbis.manage_features.domain.ManageFeaturesFeature;
import ru.gardetra.sbis.ourorg.generated.ListResultOfOrganizationMapOfStringString;
import ru.gardetra.sbis.ourorg.generated.OurorgController;
import ru.gardetra.sbis.ourorg.generated.OurorgFilter;

@DaggerGenerated
public final class DaggerCertificateRegistrationDiComponent {
  private DaggerCertificateRegistrationDiComponent() {
  }

  /**
   * Each call returns a new Factory; it holds no fields, so instances are interchangeable.
   */
  public static CertificateRegistrationDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CertificateRegistrationDiComponent.Factory {
    @Override
    public CertificateRegistrationDiComponent create(Context context,
        ManageFeaturesFeature manageFeaturesFeature) {
      // Both inputs are checked before any object is built, so a null argument fails with
      // NullPointerException when the component is created, not at first use.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(manageFeaturesFeature);
      // A new module is made for each component, so no module instance is shared between
      // components.
      return new CertificateRegistrationDiComponentImpl(new CertificateRegistrationDiModule(), context, manageFeaturesFeature);
    }

    private Factory() {
    }
  }

  public static final class CertificateRegistrationDiComponentImpl implements CertificateRegistrationDiComponent {
    private final CertificateRegistrationDiComponentImpl certificateRegistrationDiComponentImpl = this;

    /**
     * Held as a plain field and returned as is by its getter, with no caching wrapper.
     */
    private final ManageFeaturesFeature manageFeaturesFeature;

    /**
     * The provider fields are assigned once in initialize and read by the getters; each is a
     * DoubleCheck, so it caches its first result.
     */
    private Provider<UnregisteredCertificatesApiFactory> provideUnregisteredCertificatesApiFactoryProvider;

    private Provider<UnregisteredCertificatesListRepository> provideUnregisteredCertificatesRepositoryProvider;

    private Provider<Lazy<UnregisteredCertificatesApi>> provideUnregisteredCertificatesApiProvider;

    private Provider<CertificateRegistrationInteractor> provideCertificateRegistrationInteractorProvider;

    private Provider<OurOrgSelectionManager> provideOurOrgSelectionManagerProvider;

    private Provider<Lazy<OurorgController>> provideOurOrgControllerProvider;

    private Provider<ServiceWrapper<ListResultOfOrganizationMapOfStringString, OurorgFilter>> provideOurOrgServiceWrapperProvider;

    private Provider<UnregisteredCertificatesRouter> provideRouterProvider;

    private CertificateRegistrationDiComponentImpl(
        CertificateRegistrationDiModule certificateRegistrationDiModuleParam, Context contextParam,
        ManageFeaturesFeature manageFeaturesFeatureParam) {
      this.manageFeaturesFeature = manageFeaturesFeatureParam;
      initialize(certificateRegistrationDiModuleParam, contextParam, manageFeaturesFeatureParam);

    }

    /**
     * Order matters: a provider passed into another factory's create must already be assigned, or
     * null would be captured. So the api factory comes before the repository, the Lazy API before
     * the interactor, and the controller before the service wrapper. Creating the providers does
     * not call the module; each module method first runs when its provider's get is called.
     */
    private void initialize(final CertificateRegistrationDiModule certificateRegistrationDiModuleParam,
        final Context contextParam, final ManageFeaturesFeature manageFeaturesFeatureParam) {
      this.provideUnregisteredCertificatesApiFactoryProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactoryFactory.create(certificateRegistrationDiModuleParam));
      this.provideUnregisteredCertificatesRepositoryProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideUnregisteredCertificatesRepositoryFactory.create(certificateRegistrationDiModuleParam, provideUnregisteredCertificatesApiFactoryProvider));
      this.provideUnregisteredCertificatesApiProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideUnregisteredCertificatesApiFactory.create(certificateRegistrationDiModuleParam));
      this.provideCertificateRegistrationInteractorProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideCertificateRegistrationInteractorFactory.create(certificateRegistrationDiModuleParam, provideUnregisteredCertificatesApiProvider));
      this.provideOurOrgSelectionManagerProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideOurOrgSelectionManagerFactory.create(certificateRegistrationDiModuleParam));
      this.provideOurOrgControllerProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideOurOrgControllerFactory.create(certificateRegistrationDiModuleParam));
      this.provideOurOrgServiceWrapperProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideOurOrgServiceWrapperFactory.create(certificateRegistrationDiModuleParam, provideOurOrgControllerProvider));
      this.provideRouterProvider = DoubleCheck.provider(CertificateRegistrationDiModule_ProvideRouterFactory.create(certificateRegistrationDiModuleParam));
    }

    @Override
    public CertificateRegistrationInteractor getCertificateRegistrationInteractor() {
      // The first call builds the interactor, resolving the cached Lazy API provider along the
      // way; later calls return the same interactor.
      return provideCertificateRegistrationInteractorProvider.get();
    }

    @Override
    public UnregisteredCertificatesListRepository getCertificatesListRepository() {
      // The first call also obtains the api factory from the module, since only the repository
      // uses that provider; later calls return the cached repository.
      return provideUnregisteredCertificatesRepositoryProvider.get();
    }

    @Override
    public ManageFeaturesFeature getManageFeaturesFeature() {
      return manageFeaturesFeature;
    }

    @Override
    public OurOrgSelectionManager getOurOrgSelectionManager() {
      return provideOurOrgSelectionManagerProvider.get();
    }

    @Override
    public ServiceWrapper<ListResultOfOrganizationMapOfStringString, OurorgFilter> getOurOrgServiceWrapper(
        ) {
      // Creating the wrapper resolves the controller Lazy provider, which is then cached as well.
      return provideOurOrgServiceWrapperProvider.get();
    }

    @Override
    public UnregisteredCertificatesRouter getRouter() {
      // This is the same cached router that inject writes into the fragment, so the getter and the
      // fragment share one instance.
      return provideRouterProvider.get();
    }

    @Override
    public void inject(UnregisteredCertificatesSupportFragment unregisteredCertificatesSupportFragment) {
      // The helper's return value is dropped; injection works by setting fields on the passed
      // fragment.
      injectUnregisteredCertificatesSupportFragment(unregisteredCertificatesSupportFragment);
    }

    private UnregisteredCertificatesSupportFragment injectUnregisteredCertificatesSupportFragment(
        UnregisteredCertificatesSupportFragment instance) {
      // Only the router field is set, so the fragment must be passed here before it reads that
      // field.
      UnregisteredCertificatesSupportFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }
  }
}
