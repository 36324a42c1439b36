/*
 * Assigns the router field of a CopyingSupportFragment. injectMembers reads a router from the
 * provider given at construction and passes it to the static injectRouter.
 * CopyingSupportFragment_Factory also calls injectRouter directly right after creating a fragment,
 * so both paths set the field the same way.
 */
package ru.gardetra.sbis.certificate_copying.ui;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_copying.router.CertificateCopyingRouterImpl;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CopyingSupportFragment_MembersInjector implements MembersInjector<CopyingSupportFragment> {
  private final Provider<CertificateCopyingRouterImpl> routerProvider;

  public CopyingSupportFragment_MembersInjector(
      Provider<CertificateCopyingRouterImpl> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CopyingSupportFragment> create(
      Provider<CertificateCopyingRouterImpl> routerProvider) {
    return new CopyingSupportFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CopyingSupportFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.certificate_copying.ui.CopyingSupportFragment.router")
  public static void injectRouter(CopyingSupportFragment instance,
      CertificateCopyingRouterImpl router) {
    // This is a direct field write, so router must stay a non-private field of
    // CopyingSupportFragment in this package for this line to compile.
    instance.router = router;
  }
}
