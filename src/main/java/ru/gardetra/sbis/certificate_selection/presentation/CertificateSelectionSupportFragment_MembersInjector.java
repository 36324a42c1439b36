/*
 * Writes a CertificateSelectionRouterImpl into the fragment's router field. injectMembers takes a
 * router from the provider on every call and passes it to the static injectRouter, which assigns
 * the field directly. The field therefore has to be visible from this package, and the router is
 * only present once injection has run.
 */
package ru.gardetra.sbis.certificate_selection.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_selection.router.CertificateSelectionRouterImpl;

@DaggerGenerated
@QualifierMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateSelectionSupportFragment_MembersInjector implements MembersInjector<CertificateSelectionSupportFragment> {
  private final Provider<CertificateSelectionRouterImpl> routerProvider;

  public CertificateSelectionSupportFragment_MembersInjector(
      Provider<CertificateSelectionRouterImpl> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CertificateSelectionSupportFragment> create(
      Provider<CertificateSelectionRouterImpl> routerProvider) {
    return new CertificateSelectionSupportFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CertificateSelectionSupportFragment instance) {
    // The provider is asked once per injection, so whether repeated injections share one router
    // depends on that provider.
    injectRouter(instance, routerProvider.get());
  }

  @InjectedFieldSignature("ru.gardetra.sbis.certificate_selection.presentation.CertificateSelectionSupportFragment.router")
  public static void injectRouter(CertificateSelectionSupportFragment instance,
      CertificateSelectionRouterImpl router) {
    instance.router = router;
  }
}
