/*
 * Supplies AuthorityListPresenter instances for dependency injection from six Provider sources:
 * the interactor, view-model mapper, list state emitter, router, list type and network utilities.
 * Wiring code obtains the factory via create or the constructor, which only keep the providers.
 * Then get resolves each provider and passes the results to newInstance, which invokes the
 * presenter constructor. The ScopeMetadata value records the dagger.Reusable scope, but this class
 * caches nothing itself, so any reuse of a presenter depends on whatever holds the factory.
 */
package ru.gardetra.sbis.signature.authority.list.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.signature.authority.list.component.AuthorityListStateEmitter;
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType;
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityListInteractor;
import ru.gardetra.sbis.signature.authority.list.presentation.mapper.AuthorityListVMMapper;
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouter;

@ScopeMetadata("dagger.Reusable")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthorityListPresenter_Factory implements Factory<AuthorityListPresenter> {
  // Providers stay unresolved until get is called, and each one backs one constructor argument of
  // the presenter.
  private final Provider<AuthorityListInteractor> interactorProvider;

  private final Provider<AuthorityListVMMapper> mapperProvider;

  private final Provider<AuthorityListStateEmitter> listStateEmitterProvider;

  private final Provider<AuthorityListRouter> routerProvider;

  private final Provider<SignatureAuthorityListType> listTypeProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  // Stores the six providers without touching them, so an unavailable dependency only shows up
  // when get runs.
  public AuthorityListPresenter_Factory(Provider<AuthorityListInteractor> interactorProvider,
      Provider<AuthorityListVMMapper> mapperProvider,
      Provider<AuthorityListStateEmitter> listStateEmitterProvider,
      Provider<AuthorityListRouter> routerProvider,
      Provider<SignatureAuthorityListType> listTypeProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.interactorProvider = interactorProvider;
    this.mapperProvider = mapperProvider;
    this.listStateEmitterProvider = listStateEmitterProvider;
    this.routerProvider = routerProvider;
    this.listTypeProvider = listTypeProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public AuthorityListPresenter get() {
    // Each get call asks every provider for a value in constructor-parameter order, then builds a
    // fresh presenter through newInstance. An exception from an earlier provider stops the later
    // ones from being called.
    return newInstance(interactorProvider.get(), mapperProvider.get(), listStateEmitterProvider.get(), routerProvider.get(), listTypeProvider.get(), networkUtilsProvider.get());
  }

  // Static alternative to the constructor that returns a new factory around the same six
  // providers.
  public static AuthorityListPresenter_Factory create(
      Provider<AuthorityListInteractor> interactorProvider,
      Provider<AuthorityListVMMapper> mapperProvider,
      Provider<AuthorityListStateEmitter> listStateEmitterProvider,
      Provider<AuthorityListRouter> routerProvider,
      Provider<SignatureAuthorityListType> listTypeProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new AuthorityListPresenter_Factory(interactorProvider, mapperProvider, listStateEmitterProvider, routerProvider, listTypeProvider, networkUtilsProvider);
  }

  // Creates the presenter from ready instances without any providers. Since get routes through
  // here, the parameter list has to match the AuthorityListPresenter constructor exactly.
  public static AuthorityListPresenter newInstance(AuthorityListInteractor interactor, AuthorityListVMMapper mapper,
      AuthorityListStateEmitter listStateEmitter, AuthorityListRouter router,
      SignatureAuthorityListType listType, NetworkUtils networkUtils) {
    return new AuthorityListPresenter(interactor, mapper, listStateEmitter, router, listType, networkUtils);
  }
}
