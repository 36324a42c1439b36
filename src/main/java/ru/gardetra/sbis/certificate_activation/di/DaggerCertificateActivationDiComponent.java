/*
 * Wires the certificate-activation graph: factory() returns a Factory whose create(Context) builds
 * one CertificateActivationDiComponentImpl around a new CertificateActivationDiModule. The
 * component builds all four providers once in initialize, each wrapped in DoubleCheck so every
 * binding is created at most once per component and then reused. The interactor provider is built
 * from the cryptography and certificate API providers, so those must be set first. getRouter and
 * inject share one router provider, so an injected fragment gets the same router that getRouter
 * returns.
 */
package ru.gardetra.sbis.certificate_activation.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Lazy;

import ru.gardetra.sbis.certificate_activation.domain.CertificateActivationInteractor;
import ru.gardetra.sbis.certificate_activation.presentation.CertificateActivationSupportFragment;
import ru.gardetra.sbis.certificate_activation.presentation.CertificateActivationSupportFragment_MembersInjector;
import ru.gardetra.sbis.certificate_activation.router.CertificateActivationRouterImpl;
import ru.gardetra.sbis.cryptography.generated.CertificateApi;
import ru.gardetra.sbis.cryptography.generated.CryptographyApi;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCertificateActivationDiComponent {
  private DaggerCertificateActivationDiComponent() {
  }

  // Each call returns a new Factory, and each create call yields a separate component with its own
  // set of shared instances.
  public static CertificateActivationDiComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements CertificateActivationDiComponent.Factory {
    @Override
    public CertificateActivationDiComponent create(Context context) {
      // A null Context fails here with NullPointerException before any provider is built.
      Preconditions.checkNotNull(context);
      return new CertificateActivationDiComponentImpl(new CertificateActivationDiModule(), context);
    }

    private Factory() {
    }
  }

  public static final class CertificateActivationDiComponentImpl implements CertificateActivationDiComponent {
    private final CertificateActivationDiComponentImpl certificateActivationDiComponentImpl = this;

    private Provider<CertificateActivationRouterImpl> provideRouterProvider;

    private Provider<Lazy<CryptographyApi>> provideCryptographyApiProvider;

    private Provider<Lazy<CertificateApi>> provideCertificateApiProvider;

    private Provider<CertificateActivationInteractor> provideInteractorProvider;

    private CertificateActivationDiComponentImpl(CertificateActivationDiModule certificateActivationDiModuleParam,
        Context contextParam) {

      initialize(certificateActivationDiModuleParam, contextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CertificateActivationDiModule certificateActivationDiModuleParam,
        final Context contextParam) {
      this.provideRouterProvider = DoubleCheck.provider(CertificateActivationDiModule_ProvideRouterFactory.create(certificateActivationDiModuleParam));
      this.provideCryptographyApiProvider = DoubleCheck.provider(CertificateActivationDiModule_ProvideCryptographyApiFactory.create(certificateActivationDiModuleParam));
      this.provideCertificateApiProvider = DoubleCheck.provider(CertificateActivationDiModule_ProvideCertificateApiFactory.create(certificateActivationDiModuleParam));
      // Must come after the two API assignments above, because the interactor factory captures
      // those provider fields, which would still be null if this line ran first.
      this.provideInteractorProvider = DoubleCheck.provider(CertificateActivationDiModule_ProvideInteractorFactory.create(certificateActivationDiModuleParam, provideCryptographyApiProvider, provideCertificateApiProvider));
    }

    @Override
    public CertificateActivationInteractor getInteractor() {
      // Returns the same interactor on every call for this component, since the provider is
      // memoized by DoubleCheck.
      return provideInteractorProvider.get();
    }

    @Override
    public CertificateActivationRouterImpl getRouter() {
      return provideRouterProvider.get();
    }

    @Override
    public void inject(CertificateActivationSupportFragment fragment) {
      injectCertificateActivationSupportFragment(fragment);
    }

    private CertificateActivationSupportFragment injectCertificateActivationSupportFragment(
        CertificateActivationSupportFragment instance) {
      // The fragment receives only the router; the interactor is exposed only through
      // getInteractor on the component.
      CertificateActivationSupportFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }
  }
}
