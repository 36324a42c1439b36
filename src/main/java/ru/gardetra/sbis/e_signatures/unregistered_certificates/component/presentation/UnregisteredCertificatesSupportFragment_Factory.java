/*
 * Builds UnregisteredCertificatesSupportFragment in two steps: the no-argument constructor creates
 * the fragment, and then the router is assigned to its field through the members injector. The
 * router is therefore absent while the fragment is being constructed and is only present once
 * get() returns.
 */
package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UnregisteredCertificatesSupportFragment_Factory implements Factory<UnregisteredCertificatesSupportFragment> {
  private final Provider<UnregisteredCertificatesRouter> routerProvider;

  public UnregisteredCertificatesSupportFragment_Factory(
      Provider<UnregisteredCertificatesRouter> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public UnregisteredCertificatesSupportFragment get() {
    UnregisteredCertificatesSupportFragment instance = newInstance();
    // Field injection has to follow construction; a fragment taken from newInstance() alone has no
    // router until injectRouter or injectMembers runs on it.
    UnregisteredCertificatesSupportFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static UnregisteredCertificatesSupportFragment_Factory create(
      Provider<UnregisteredCertificatesRouter> routerProvider) {
    return new UnregisteredCertificatesSupportFragment_Factory(routerProvider);
  }

  public static UnregisteredCertificatesSupportFragment newInstance() {
    return new UnregisteredCertificatesSupportFragment();
  }
}
