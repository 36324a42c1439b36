/*
 * Fills CertificateActivationSupportFragment's router field after the fragment has been created.
 * injectMembers pulls a router from the provider and hands it to injectRouter, which assigns the
 * field directly.
 */
package ru.gardetra.sbis.certificate_activation.presentation;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_activation.router.CertificateActivationRouterImpl;

/**
 * Writes a CertificateActivationRouterImpl into CertificateActivationSupportFragment.router.
 */
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CertificateActivationSupportFragment_MembersInjector implements MembersInjector<CertificateActivationSupportFragment> {
  // Asked once per injectMembers call; whether that yields a shared router depends on the provider
  // the component supplies.
  private final Provider<CertificateActivationRouterImpl> routerProvider;

  public CertificateActivationSupportFragment_MembersInjector(
      Provider<CertificateActivationRouterImpl> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MembersInjector<CertificateActivationSupportFragment> create(
      Provider<CertificateActivationRouterImpl> routerProvider) {
    return new CertificateActivationSupportFragment_MembersInjector(routerProvider);
  }

  @Override
  public void injectMembers(CertificateActivationSupportFragment instance) {
    injectRouter(instance, routerProvider.get());
  }

  // The static form lets the component set the field with a router it already holds. The direct
  // write needs the field to be visible from this package.
  @InjectedFieldSignature("ru.gardetra.sbis.certificate_activation.presentation.CertificateActivationSupportFragment.router")
  public static void injectRouter(CertificateActivationSupportFragment instance,
      CertificateActivationRouterImpl router) {
    instance.router = router;
  }
}
