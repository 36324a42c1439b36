/*
 * Builds the dependency graph for certificate selection, holding one
 * CertificateSelectionRouterImpl per component. Callers get a factory from factory(), pass a
 * non-null Context to create, then either read getRouter or inject a
 * CertificateSelectionSupportFragment. Both paths read the same memoized provider, so within one
 * component they hand out the same router.
 */
package ru.gardetra.sbis.certificate_selection.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionSupportFragment;
import ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionSupportFragment_MembersInjector;
import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCertificateSelectionDiComponent {
  private DaggerCertificateSelectionDiComponent() {
  }

  public static CertificateSelectionDiComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CertificateSelectionDiComponent.Factory {
    @Override
    public CertificateSelectionDiComponent create(Context context) {
      // A null context fails here with a NullPointerException before any module or component is
      // built.
      Preconditions.checkNotNull(context);
      // Each create call makes a new module and component, so the router is cached per component,
      // not across components.
      return new CertificateSelectionDiComponentImpl(new CertificateSelectionDiModule(), context);
    }
  }

  private static final class CertificateSelectionDiComponentImpl implements CertificateSelectionDiComponent {
    private final CertificateSelectionDiComponentImpl certificateSelectionDiComponentImpl = this;

    private Provider<CertificateSelectionRouterImpl> provideRouterProvider;

    private CertificateSelectionDiComponentImpl(CertificateSelectionDiModule certificateSelectionDiModuleParam,
        Context contextParam) {

      initialize(certificateSelectionDiModuleParam, contextParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final CertificateSelectionDiModule certificateSelectionDiModuleParam,
        final Context contextParam) {
      // DoubleCheck builds the router through the module on the first get and returns that same
      // instance on later gets, locking so concurrent first calls still build it once.
      this.provideRouterProvider = DoubleCheck.provider(CertificateSelectionDiModule_ProvideRouterFactory.create(certificateSelectionDiModuleParam));
    }

    @Override
    public CertificateSelectionRouterImpl getRouter() {
      return provideRouterProvider.get();
    }

    @Override
    public void inject(CertificateSelectionSupportFragment supportFragment) {
      injectCertificateSelectionSupportFragment(supportFragment);
    }

    private CertificateSelectionSupportFragment injectCertificateSelectionSupportFragment(
        CertificateSelectionSupportFragment instance) {
      // The fragment's router field is filled from the shared provider, so it receives the same
      // instance that getRouter returns.
      CertificateSelectionSupportFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
      return instance;
    }
  }
}
