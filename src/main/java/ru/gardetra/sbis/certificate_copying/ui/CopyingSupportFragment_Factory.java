/*
 * Builds CopyingSupportFragment instances for Dagger. get creates the fragment through its
 * no-argument constructor. It then fills the fragment's router field with the static setter from
 * CopyingSupportFragment_MembersInjector, using a router taken from the held provider.
 */
package ru.gardetra.sbis.certificate_copying.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.certificate_copying.router.CertificateCopyingRouterImpl;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CopyingSupportFragment_Factory implements Factory<CopyingSupportFragment> {
  private final Provider<CertificateCopyingRouterImpl> routerProvider;

  public CopyingSupportFragment_Factory(Provider<CertificateCopyingRouterImpl> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public CopyingSupportFragment get() {
    // The router is assigned only after construction, so the fragment's constructor and
    // initializers run while router is still unset.
    CopyingSupportFragment instance = newInstance();
    CopyingSupportFragment_MembersInjector.injectRouter(instance, routerProvider.get());
    return instance;
  }

  public static CopyingSupportFragment_Factory create(
      Provider<CertificateCopyingRouterImpl> routerProvider) {
    return new CopyingSupportFragment_Factory(routerProvider);
  }

  // Returns a fragment with no router assigned; a caller using this directly must set the router
  // separately.
  public static CopyingSupportFragment newInstance() {
    return new CopyingSupportFragment();
  }
}
