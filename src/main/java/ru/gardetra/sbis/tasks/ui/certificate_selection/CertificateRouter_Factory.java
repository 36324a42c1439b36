/*
 * Dagger-generated factory that creates a CertificateRouter bound to a
 * CertificateSelectionFragment obtained from a provider. get resolves the fragment and hands it to
 * newInstance, so every call builds a new router.
 */
package ru.gardetra.sbis.tasks.ui.certificate_selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CertificateRouter_Factory implements Factory<CertificateRouter> {
  private final Provider<CertificateSelectionFragment> fragmentProvider;

  public CertificateRouter_Factory(Provider<CertificateSelectionFragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public CertificateRouter get() {
    // The fragment is looked up on each call rather than in create, so the factory can be created
    // before the fragment instance is available.
    return newInstance(fragmentProvider.get());
  }

  public static CertificateRouter_Factory create(
      Provider<CertificateSelectionFragment> fragmentProvider) {
    return new CertificateRouter_Factory(fragmentProvider);
  }

  public static CertificateRouter newInstance(CertificateSelectionFragment fragment) {
    return new CertificateRouter(fragment);
  }
}
