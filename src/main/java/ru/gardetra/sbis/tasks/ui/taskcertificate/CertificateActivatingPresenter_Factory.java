/*
 * Dagger factory for CertificateActivatingPresenter. With no scope, each get takes an interactor
 * from its provider and builds a new presenter, while newInstance builds one from an interactor
 * supplied directly.
 */
package ru.gardetra.sbis.tasks.ui.taskcertificate;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CertificateActivatingPresenter_Factory implements Factory<CertificateActivatingPresenter> {
  private final Provider<CertificateInteractor> interactorProvider;

  public CertificateActivatingPresenter_Factory(Provider<CertificateInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CertificateActivatingPresenter get() {
    // A fresh presenter is built on each call, so two gets never share presenter state, though
    // they may share the interactor if its provider caches it.
    return newInstance(interactorProvider.get());
  }

  public static CertificateActivatingPresenter_Factory create(
      Provider<CertificateInteractor> interactorProvider) {
    return new CertificateActivatingPresenter_Factory(interactorProvider);
  }

  public static CertificateActivatingPresenter newInstance(CertificateInteractor interactor) {
    return new CertificateActivatingPresenter(interactor);
  }
}
