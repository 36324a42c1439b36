/*
 * Builds the certificate-entities dependency graph. factory().create(context) makes a new
 * CertificateEntitiesDiModule and a component whose initialize wires fifteen Providers, each
 * module factory wrapped in DoubleCheck. Providers that need other bindings are given fields of
 * this component that were assigned earlier, so shared dependencies such as the registry
 * signatures API or the resource provider resolve to one cached value per component. The public
 * provide methods read those cached Providers, which create each object on first request and
 * return the same one afterwards. Two components from separate create calls share no cached
 * Providers.
 */
package ru.gardetra.sbis.e_signatures.screens.base.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.crypto.generated.CryptoMobileApi;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;
import ru.gardetra.sbis.cryptography.generated.RegistrySignaturesApi;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.CertificateEntityInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.MetricsInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.domain.interactors.ProfileInteractor;
import ru.gardetra.sbis.e_signatures.screens.base.utils.CertificateEntityDataHelper;
import ru.gardetra.sbis.e_signatures.screens.base.utils.NfcCertificateMapper;
import ru.gardetra.sbis.e_signatures.screens.base.utils.date.ExpirationDateFormatter;
import ru.gardetra.sbis.e_signatures.screens.registry.domain.RequestsInteractor;
import ru.gardetra.sbis.info_decl.notification.view.NotificationListViewProvider;
import ru.gardetra.sbis.profiles.generated.PersonDetailedController;
import ru.gardetra.sbis.verification_decl.login.CurrentAccount;

@DaggerGenerated
public final class DaggerCertificateEntitiesDiComponent {
  /**
   * The private constructor leaves factory() as the only entry point.
   */
  private DaggerCertificateEntitiesDiComponent() {
  }

  /**
   * Returns a new Factory on each call; Factory holds no fields, so any instance works the same.
   */
  public static CertificateEntitiesDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CertificateEntitiesDiComponent.Factory {
    private Factory() {
    }

    @Override
    public CertificateEntitiesDiComponent create(Context context) {
      // A null context fails here with NullPointerException, before any module or Provider exists.
      Preconditions.checkNotNull(context);
      // Each component gets its own module instance, made here.
      return new CertificateEntitiesDiComponentImpl(new CertificateEntitiesDiModule(), context);
    }
  }

  /**
   * Holds the per-component Providers. Every field is assigned by initialize during construction,
   * so the provide methods only work on a fully built component.
   */
  public static final class CertificateEntitiesDiComponentImpl implements CertificateEntitiesDiComponent {
    private final CertificateEntitiesDiComponentImpl certificateEntitiesDiComponentImpl = this;

    private Provider<Lazy<RegistrySignaturesApi>> provideRegistrySignaturesApiProvider;

    private Provider<Lazy<CryptoMobileApi>> provideCryptoMobileApiProvider;

    private Provider<CertificateEntityInteractor> provideCertificateEntityInteractorProvider;

    private Provider<MetricsInteractor> provideMetricsInteractorProvider;

    private Provider<Lazy<PersonDetailedController>> providePersonDetailedControllerProvider;

    private Provider<Lazy<CurrentAccount>> provideCurrentAccountProvider;

    private Provider<ProfileInteractor> provideProfileInteractorProvider;

    private Provider<RequestsInteractor> provideRequestsInteractorProvider;

    private Provider<Lazy<CryptographyApi>> provideCryptographyApiProvider;

    private Provider<Lazy<ExpirationDateFormatter>> provideDaysBeforeExpirationFormatterProvider;

    private Provider<Lazy<ResourceProvider>> provideResourceProvider;

    private Provider<NotificationListViewProvider> provideNotificationListViewProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<NfcCertificateMapper> provideNfcCertificateMapperProvider;

    private Provider<CertificateEntityDataHelper> provideCertificateEntityDataHelperProvider;

    private CertificateEntitiesDiComponentImpl(CertificateEntitiesDiModule certificateEntitiesDiModuleParam,
        Context contextParam) {

      // Constructing the component wires every Provider at once. No module method runs yet,
      // because DoubleCheck defers the first call until get().
      initialize(certificateEntitiesDiModuleParam, contextParam);

    }

    private void initialize(final CertificateEntitiesDiModule certificateEntitiesDiModuleParam,
        final Context contextParam) {
      // DoubleCheck keeps the first value the factory returns and is thread-safe, so every later
      // get() on this field, and on any Provider built from it, yields that same Lazy.
      this.provideRegistrySignaturesApiProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideRegistrySignaturesApiFactory.create(certificateEntitiesDiModuleParam));
      this.provideCryptoMobileApiProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideCryptoMobileApiFactory.create(certificateEntitiesDiModuleParam));
      // Takes the two fields assigned just above. The order matters: a field read before its
      // assignment would pass null into the factory and fail only on the first get().
      this.provideCertificateEntityInteractorProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideCertificateEntityInteractorFactory.create(certificateEntitiesDiModuleParam, provideRegistrySignaturesApiProvider, provideCryptoMobileApiProvider));
      // Reuses the registry API Provider from the interactor line, so the metrics and certificate
      // interactors resolve the same cached Lazy.
      this.provideMetricsInteractorProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideMetricsInteractorFactory.create(certificateEntitiesDiModuleParam, provideRegistrySignaturesApiProvider));
      this.providePersonDetailedControllerProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvidePersonDetailedControllerFactory.create(certificateEntitiesDiModuleParam));
      this.provideCurrentAccountProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideCurrentAccountFactory.create(certificateEntitiesDiModuleParam));
      // Depends on the person-controller and current-account Providers assigned on the two lines
      // before.
      this.provideProfileInteractorProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideProfileInteractorFactory.create(certificateEntitiesDiModuleParam, providePersonDetailedControllerProvider, provideCurrentAccountProvider));
      this.provideRequestsInteractorProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideRequestsInteractorFactory.create(certificateEntitiesDiModuleParam, provideRegistrySignaturesApiProvider));
      this.provideCryptographyApiProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideCryptographyApiFactory.create(certificateEntitiesDiModuleParam));
      // Assigned before the formatter, despite the field order, because the formatter factory on
      // the next line needs this Provider non-null.
      this.provideResourceProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideResourceProviderFactory.create(certificateEntitiesDiModuleParam));
      this.provideDaysBeforeExpirationFormatterProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideDaysBeforeExpirationFormatterFactory.create(certificateEntitiesDiModuleParam, provideResourceProvider));
      this.provideNotificationListViewProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideNotificationListViewProviderFactory.create(certificateEntitiesDiModuleParam));
      this.provideNetworkUtilsProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideNetworkUtilsFactory.create(certificateEntitiesDiModuleParam));
      this.provideNfcCertificateMapperProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideNfcCertificateMapperFactory.create(certificateEntitiesDiModuleParam));
      // Wired last because it needs both the resource Provider and the formatter Provider; the
      // helper therefore sees the same Lazy<ResourceProvider> as the formatter.
      this.provideCertificateEntityDataHelperProvider = DoubleCheck.provider(CertificateEntitiesDiModule_ProvideCertificateEntityDataHelperFactory.create(certificateEntitiesDiModuleParam, provideResourceProvider, provideDaysBeforeExpirationFormatterProvider));
    }

    /**
     * Each accessor reads its cached Provider: the first call runs the module method, and later
     * calls return that object.
     */
    @Override
    public Lazy<RegistrySignaturesApi> provideRegistrySignaturesApi() {
      return provideRegistrySignaturesApiProvider.get();
    }

    @Override
    public Lazy<CryptoMobileApi> provideCryptoMobileApi() {
      return provideCryptoMobileApiProvider.get();
    }

    @Override
    public CertificateEntityInteractor provideCertificateEntityInteractor() {
      return provideCertificateEntityInteractorProvider.get();
    }

    @Override
    public MetricsInteractor provideMetricsInteractor() {
      return provideMetricsInteractorProvider.get();
    }

    @Override
    public ProfileInteractor provideProfileInteractor() {
      return provideProfileInteractorProvider.get();
    }

    @Override
    public RequestsInteractor provideRequestsInteractor() {
      return provideRequestsInteractorProvider.get();
    }

    @Override
    public Lazy<CryptographyApi> provideCryptographyApi() {
      return provideCryptographyApiProvider.get();
    }

    /**
     * Returns the Lazy wrapper from the module, the same one handed to the data helper, not a
     * formatter instance.
     */
    @Override
    public Lazy<ExpirationDateFormatter> provideDaysBeforeExpirationFormatter() {
      return provideDaysBeforeExpirationFormatterProvider.get();
    }

    @Override
    public Lazy<ResourceProvider> provideResourceProvider() {
      return provideResourceProvider.get();
    }

    @Override
    public NotificationListViewProvider provideNotificationListViewProvider() {
      return provideNotificationListViewProvider.get();
    }

    @Override
    public NetworkUtils provideNetworkUtils() {
      return provideNetworkUtilsProvider.get();
    }

    @Override
    public NfcCertificateMapper provideNfcCertificateMapper() {
      return provideNfcCertificateMapperProvider.get();
    }

    @Override
    public CertificateEntityDataHelper provideCertificateEntityDataHelper() {
      // The first call also resolves the resource and formatter Providers if nothing has asked for
      // them yet.
      return provideCertificateEntityDataHelperProvider.get();
    }
  }
}
