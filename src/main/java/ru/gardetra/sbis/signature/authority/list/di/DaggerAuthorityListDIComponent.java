/*
 * Builds the object graph for the authority list screen. The factory checks the three
 * caller-supplied values and passes them, with a fresh AuthorityListDIModule, to a new component
 * whose constructor wires every provider once. Interactor, resource provider, mapper, network
 * utils, router and presenter providers cache their first result, so one component hands out one
 * instance of each. The presenter is assembled from six of these providers, while the fragment
 * receives only the router. Each create call yields a separate component and so a separate set of
 * instances.
 */
package ru.gardetra.sbis.signature.authority.list.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;

import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.ResourceProvider;
import ru.gardetra.sbis.signature.authority.list.component.AuthorityListStateEmitter;
import ru.gardetra.sbis.signature.authority.list.component.SignatureAuthorityListType;
import ru.gardetra.sbis.signature.authority.list.domain.AuthorityListInteractor;
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListPresenter;
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListPresenter_Factory;
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListSupportFragment;
import ru.gardetra.sbis.signature.authority.list.presentation.AuthorityListSupportFragment_MembersInjector;
import ru.gardetra.sbis.signature.authority.list.presentation.mapper.AuthorityListVMMapper;
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouter;
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouterImpl;
import ru.gardetra.sbis.signature.authority.list.router.AuthorityListRouterImpl_Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAuthorityListDIComponent {
  private DaggerAuthorityListDIComponent() {
  }

  // Each call returns a new Factory; the cached instances live in the component it creates, not in
  // the factory.
  public static AuthorityListDIComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements AuthorityListDIComponent.Factory {
    private Factory() {
    }

    @Override
    public AuthorityListDIComponent create(Context appContext,
        AuthorityListStateEmitter listStateEmitter, SignatureAuthorityListType listType) {
      // A null argument fails here with an exception, before the module or any provider is
      // created.
      Preconditions.checkNotNull(appContext);
      Preconditions.checkNotNull(listStateEmitter);
      Preconditions.checkNotNull(listType);
      return new AuthorityListDIComponentImpl(new AuthorityListDIModule(), appContext, listStateEmitter, listType);
    }
  }

  public static final class AuthorityListDIComponentImpl implements AuthorityListDIComponent {
    private final AuthorityListDIComponentImpl authorityListDIComponentImpl = this;

    private Provider<Context> appContextProvider;

    private Provider<AuthorityListRouterImpl> authorityListRouterImplProvider;

    private Provider<AuthorityListStateEmitter> listStateEmitterProvider;

    private Provider<SignatureAuthorityListType> listTypeProvider;

    private Provider<NetworkUtils> provideNetworkUtilsProvider;

    private Provider<ResourceProvider> provideResourceProvider;

    private Provider<AuthorityListInteractor> interactorProvider;

    private Provider<AuthorityListVMMapper> provideMapperProvider;

    private Provider<AuthorityListRouter> asRouterProvider;

    private Provider<AuthorityListPresenter> authorityListPresenterProvider;

    private AuthorityListDIComponentImpl(AuthorityListDIModule authorityListDIModuleParam,
        Context appContextParam, AuthorityListStateEmitter listStateEmitterParam,
        SignatureAuthorityListType listTypeParam) {

      initialize(authorityListDIModuleParam, appContextParam, listStateEmitterParam, listTypeParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final AuthorityListDIModule authorityListDIModuleParam,
        final Context appContextParam, final AuthorityListStateEmitter listStateEmitterParam,
        final SignatureAuthorityListType listTypeParam) {
      // Order matters: the mapper factory takes provideResourceProvider, so that field must be set
      // first, and the presenter comes last because it reads six providers assigned above.
      // DoubleCheck caches one instance with locking, SingleCheck caches one without locking.
      this.interactorProvider = DoubleCheck.provider(AuthorityListDIModule_InteractorFactory.create(authorityListDIModuleParam));
      this.provideResourceProvider = DoubleCheck.provider(AuthorityListDIModule_ProvideResourceProviderFactory.create(authorityListDIModuleParam));
      this.provideMapperProvider = DoubleCheck.provider(AuthorityListDIModule_ProvideMapperFactory.create(authorityListDIModuleParam, provideResourceProvider));
      // InstanceFactory hands back the exact object passed to create on every get, so the emitter,
      // context and list type are the caller's own instances.
      this.listStateEmitterProvider = InstanceFactory.create(listStateEmitterParam);
      this.appContextProvider = InstanceFactory.create(appContextParam);
      this.authorityListRouterImplProvider = SingleCheck.provider(AuthorityListRouterImpl_Factory.create(appContextProvider));
      // Wrapping the cached router provider means the presenter, getRouter and inject all receive
      // the same AuthorityListRouterImpl for this component.
      this.asRouterProvider = DoubleCheck.provider((Provider) authorityListRouterImplProvider);
      this.listTypeProvider = InstanceFactory.create(listTypeParam);
      this.provideNetworkUtilsProvider = DoubleCheck.provider(AuthorityListDIModule_ProvideNetworkUtilsFactory.create(authorityListDIModuleParam));
      // SingleCheck makes repeated getPresenter calls on one component return the same presenter.
      this.authorityListPresenterProvider = SingleCheck.provider(AuthorityListPresenter_Factory.create(interactorProvider, provideMapperProvider, listStateEmitterProvider, asRouterProvider, listTypeProvider, provideNetworkUtilsProvider));
    }

    @Override
    public AuthorityListVMMapper getMapper() {
      // The same cached mapper is returned here and passed into the presenter.
      return provideMapperProvider.get();
    }

    @Override
    public AuthorityListPresenter getPresenter() {
      return authorityListPresenterProvider.get();
    }

    @Override
    public AuthorityListRouterImpl getRouter() {
      return authorityListRouterImplProvider.get();
    }

    @Override
    public void inject(AuthorityListSupportFragment fragment) {
      injectAuthorityListSupportFragment(fragment);
    }

    private AuthorityListSupportFragment injectAuthorityListSupportFragment(
        AuthorityListSupportFragment instance) {
      // Only the router field is injected; the fragment gets the instance the presenter also
      // holds.
      AuthorityListSupportFragment_MembersInjector.injectRouter(instance, authorityListRouterImplProvider.get());
      return instance;
    }
  }
}
