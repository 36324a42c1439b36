/*
 * Fills the router field of an already-created UnregisteredCertificatesSupportFragment.
 * injectMembers pulls a router from its provider and delegates to the static injectRouter, which
 * the fragment factory also calls directly right after constructing the fragment.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})@QualifierMetadata
public final class UnregisteredCertificatesSupportFragment_MembersInjector implements MembersInjector<UnregisteredCertificatesSupportFragment> {
  private final Provider<UnregisteredCertificatesRouter> routerProvider;

  public UnregisteredCertificatesSupportFragment_MembersInjector(
      Provider<UnregisteredCertificatesRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<UnregisteredCertificatesSupportFragment> create(
      Provider<UnregisteredCertificatesRouter> routerProvider) {
    return new UnregisteredCertificatesSupportFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(UnregisteredCertificatesSupportFragment instance) {
    // Each call fetches a router from the provider and overwrites whatever the field held before.
    injectRouter(instance, routerProvider.get());
  }

  // Writes the field directly, so router must be visible within this package; the annotation names
  // the field being written.
  @InjectedFieldSignature("ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation.UnregisteredCertificatesSupportFragment.router")
  public static void injectRouter(UnregisteredCertificatesSupportFragment instance,
      UnregisteredCertificatesRouter router) {
    instance.router = router;
  }
}
