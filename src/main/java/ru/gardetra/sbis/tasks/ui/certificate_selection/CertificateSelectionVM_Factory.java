/*
 * Dagger-generated factory for CertificateSelectionVM that combines a certificate repository, a
 * resource provider and a CertificateRouter with a document id, an event id and a passage UUID.
 * The qualifier metadata names javax.inject.Named, so some of these bindings are told apart by
 * name rather than by type alone. get resolves all six providers and forwards them to newInstance,
 * creating a new view model on every call.
 */
package ru.gardetra.sbis.tasks.ui.certificate_selection;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.tasks.repository.base.CertificateRepository;

@ScopeMetadata
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CertificateSelectionVM_Factory implements Factory<CertificateSelectionVM> {
  private final Provider<CertificateRepository> repositoryProvider;

  private final Provider<ResourceProvider> resourcesProvider;

  private final Provider<CertificateRouter> routerProvider;

  /**
   * This field and eventIdProvider share the type Provider<Long>. create takes them by position,
   * so passing them in swapped order still compiles and mixes up the two ids.
   */
  private final Provider<Long> docIdProvider;

  private final Provider<Long> eventIdProvider;

  private final Provider<String> passageUuidProvider;

  public CertificateSelectionVM_Factory(Provider<CertificateRepository> repositoryProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<CertificateRouter> routerProvider,
      Provider<Long> docIdProvider, Provider<Long> eventIdProvider,
      Provider<String> passageUuidProvider) {
    this.repositoryProvider = repositoryProvider;
    this.resourcesProvider = resourcesProvider;
    this.routerProvider = routerProvider;
    this.docIdProvider = docIdProvider;
    this.eventIdProvider = eventIdProvider;
    this.passageUuidProvider = passageUuidProvider;
  }

  @Override
  public CertificateSelectionVM get() {
    // The two Long values are unboxed into newInstance's long parameters, so a binding that yields
    // null throws NullPointerException here.
    return newInstance(repositoryProvider.get(), resourcesProvider.get(), routerProvider.get(), docIdProvider.get(), eventIdProvider.get(), passageUuidProvider.get());
  }

  public static CertificateSelectionVM_Factory create(
      Provider<CertificateRepository> repositoryProvider,
      Provider<ResourceProvider> resourcesProvider, Provider<CertificateRouter> routerProvider,
      Provider<Long> docIdProvider, Provider<Long> eventIdProvider,
      Provider<String> passageUuidProvider) {
    return new CertificateSelectionVM_Factory(repositoryProvider, resourcesProvider, routerProvider, docIdProvider, eventIdProvider, passageUuidProvider);
  }

  /**
   * Used by get, and callable directly with ready values. It passes the six arguments to the view
   * model constructor in the same order.
   */
  public static CertificateSelectionVM newInstance(CertificateRepository repository,
      ResourceProvider resourcesProvider, CertificateRouter router, long docId, long eventId,
      String passageUuid) {
    return new CertificateSelectionVM(repository, resourcesProvider, router, docId, eventId, passageUuid);
  }
}
