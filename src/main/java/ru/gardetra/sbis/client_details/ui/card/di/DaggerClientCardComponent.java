/*
 * Builds the object graph for the client card screen from a shared CommonSingletonComponent, a
 * caller-supplied view factory and a host router. factory() hands out a Factory whose create
 * checks its three arguments and builds a ClientCardComponentImpl with a fresh ClientCardModule.
 * The constructor wires every provider once in initialize, chaining module-backed providers from
 * services through repositories, loaders and the store dependencies up to the controller factory
 * and the injector. Callers then use injector(). Most module-backed objects are cached per
 * component instance, while the URI wrapper and network utilities are fetched from the common
 * component on each request.
 */
package ru.gardetra.sbis.client_details.ui.card.di;

import android.view.View;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.client_details.ui.ClientTagsMapper;
import ru.gardetra.sbis.client_details.ui.card.domain.LoadClientCardContentUseCase;
import ru.gardetra.sbis.client_details.ui.card.domain.ResponsibleModelLoader;
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStoreFactory;
import ru.gardetra.sbis.client_details.ui.card.ui.ClientCardController_Factory;
import ru.gardetra.sbis.client_details.ui.card.ui.ClientCardRouter;
import ru.gardetra.sbis.client_details.ui.card.ui.ClientCardView;
import ru.gardetra.sbis.client_details.ui.host.router.ClientHostRouter;
import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.ClientServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.ContactServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.ContactsLoader;
import ru.gardetra.sbis.clients_datasource.domain.client_group.ClientGroupRepository;
import ru.gardetra.sbis.clients_details_common.ClientCreator;
import ru.gardetra.sbis.clients_details_common.ClientSaver;
import ru.gardetra.sbis.clients_details_common.loader.ClientContactsSource;
import ru.gardetra.sbis.clients_details_common.loader.ClientLoader;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.common.util.NetworkUtils;
import ru.gardetra.sbis.common.util.uri.UriWrapper;
import ru.gardetra.sbis.crm.generated.ClientService;
import ru.gardetra.sbis.crm.generated.ContactService;

/**
 * DI-компонент для карточки клиента.
 */
@DaggerGenerated
@SuppressWarnings({
        "unchecked", "rawtypes", "KotlinInternal", "KotlinInternalInJava",
        "cast", "deprecation", "nullness:initialization.field.uninitialized"
})
public final class DaggerClientCardComponent {
  private DaggerClientCardComponent() {
  }

  // Each call returns a new stateless Factory, so components built from it share nothing except
  // what the passed CommonSingletonComponent supplies.
  public static ClientCardComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ClientCardComponent.Factory {
    private Factory() {
    }

    @Override
    public ClientCardComponent create(CommonSingletonComponent commonSingletonComponent,
        Function1<? super View, ? extends ClientCardView> viewFactory,
        ClientHostRouter hostRouter) {
      // Each check throws NullPointerException on a null argument, so a bad call fails here rather
      // than later when a provider is first read.
      Preconditions.checkNotNull(commonSingletonComponent);
      Preconditions.checkNotNull(viewFactory);
      Preconditions.checkNotNull(hostRouter);
      // A new ClientCardModule per component makes the DoubleCheck-cached objects below single per
      // component, not per application: two components built here get two separate ClientService
      // instances.
      return new ClientCardComponentImpl(new ClientCardModule(), commonSingletonComponent, viewFactory, hostRouter);
    }
  }

  public static final class ClientCardComponentImpl implements ClientCardComponent {
    private final ClientCardComponentImpl clientCardComponentImpl = this;

    /**
     * Holds the caller's view factory wrapped by InstanceFactory, so every get returns that same
     * function.
     */
    private Provider<Function1<? super View, ? extends ClientCardView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ClientCardStoreDependencies> clientCardStoreDependenciesProvider;

    private Provider<ClientCardStoreFactory> provideClientDetailsHostStoreFactoryProvider;

    private Provider<UriWrapper> getUriWrapperProvider;

    private Provider<ClientService> provideClientServiceProvider;

    private Provider<ClientServiceRepository> provideClientServiceRepositoryProvider;

    private Provider<ContactService> provideContactServiceProvider;

    private Provider<ContactServiceRepository> provideContactServiceRepositoryProvider;

    private Provider<ClientFolderServiceRepository> provideClientFolderServiceRepositoryProvider;

    private Provider<ContactsLoader> provideContactsLoaderProvider;

    private Provider<ClientContactsSource> provideContactsSourceProvider;

    private Provider<ClientGroupRepository> provideClientGroupRepositoryProvider;

    private Provider<ClientLoader> provideClientLoaderProvider;

    private Provider<ResponsibleModelLoader> provideResponsibleModelLoaderProvider;

    private Provider<ClientTagsMapper> provideTagsMapperProvider;

    private Provider<LoadClientCardContentUseCase> provideContentLoaderProvider;

    private Provider<ClientCreator> provideClientCreatorProvider;

    private Provider<ClientSaver> provideClientSaverProvider;

    private Provider<ClientCardDependencies> provideClientCardDependenciesProvider;

    private Provider<NetworkUtils> getNetworkUtilsProvider;

    private Provider<ClientHostRouter> hostRouterProvider;

    private Provider<ClientCardRouter> provideRouterProvider;

    /**
     * Kept as the concrete factory type and not wrapped in DoubleCheck, so this component does not
     * cache what it produces.
     */
    private ClientCardController_Factory clientCardControllerProvider;

    private Provider<ClientCardComponent.Injector> injectorProvider;

    private ClientCardComponentImpl(ClientCardModule clientCardModuleParam,
        CommonSingletonComponent commonSingletonComponentParam,
        Function1<? super View, ? extends ClientCardView> viewFactoryParam,
        ClientHostRouter hostRouterParam) {

      initialize(clientCardModuleParam, commonSingletonComponentParam, viewFactoryParam, hostRouterParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ClientCardModule clientCardModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam,
        final Function1<? super View, ? extends ClientCardView> viewFactoryParam,
        final ClientHostRouter hostRouterParam) {
      // Fields are assigned in dependency order because each create call captures the provider
      // fields it receives at that moment. A provider passed on before its own assignment would be
      // captured as null and fail on first get.
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // DoubleCheck.provider memoizes: the first get creates the StoreFactory through the module,
      // and later gets return the same instance, also under concurrent access.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ClientCardModule_ProvideStoreFactoryFactory.create(clientCardModuleParam));
      // Not cached: each get asks the common component again.
      this.getUriWrapperProvider = new GetUriWrapperProvider(commonSingletonComponentParam);
      // The single cached ClientService is set before, and shared by, the client repository, the
      // folder repository, the group repository and the store dependencies built below.
      this.provideClientServiceProvider = DoubleCheck.provider(ClientCardModule_ProvideClientServiceFactory.create(clientCardModuleParam));
      this.provideClientServiceRepositoryProvider = DoubleCheck.provider(ClientCardModule_ProvideClientServiceRepositoryFactory.create(clientCardModuleParam, provideClientServiceProvider));
      // Likewise the one ContactService feeds both the contact repository and the contacts loader.
      this.provideContactServiceProvider = DoubleCheck.provider(ClientCardModule_ProvideContactServiceFactory.create(clientCardModuleParam));
      this.provideContactServiceRepositoryProvider = DoubleCheck.provider(ClientCardModule_ProvideContactServiceRepositoryFactory.create(clientCardModuleParam, provideContactServiceProvider));
      this.provideClientFolderServiceRepositoryProvider = DoubleCheck.provider(ClientCardModule_ProvideClientFolderServiceRepositoryFactory.create(clientCardModuleParam, provideClientServiceProvider));
      this.provideContactsLoaderProvider = DoubleCheck.provider(ClientCardModule_ProvideContactsLoaderFactory.create(clientCardModuleParam, provideContactServiceProvider));
      this.provideContactsSourceProvider = DoubleCheck.provider(ClientCardModule_ProvideContactsSourceFactory.create(clientCardModuleParam, provideContactsLoaderProvider));
      this.provideClientGroupRepositoryProvider = DoubleCheck.provider(ClientCardModule_ProvideClientGroupRepositoryFactory.create(clientCardModuleParam, provideClientServiceProvider));
      // The client loader takes three repositories and the contacts source as providers, so none
      // of them is built until the loader itself is first requested.
      this.provideClientLoaderProvider = DoubleCheck.provider(ClientCardModule_ProvideClientLoaderFactory.create(clientCardModuleParam, provideClientServiceRepositoryProvider, provideClientFolderServiceRepositoryProvider, provideClientGroupRepositoryProvider, provideContactsSourceProvider));
      this.provideResponsibleModelLoaderProvider = DoubleCheck.provider(ClientCardModule_ProvideResponsibleModelLoaderFactory.create(clientCardModuleParam));
      this.provideTagsMapperProvider = DoubleCheck.provider(ClientCardModule_ProvideTagsMapperFactory.create(clientCardModuleParam));
      // The content loader combines the client loader, the responsible loader and the tags mapper,
      // each cached, so it reuses the same client loader as any other consumer in this component.
      this.provideContentLoaderProvider = DoubleCheck.provider(ClientCardModule_ProvideContentLoaderFactory.create(clientCardModuleParam, provideClientLoaderProvider, provideResponsibleModelLoaderProvider, provideTagsMapperProvider));
      this.provideClientCreatorProvider = DoubleCheck.provider(ClientCardModule_ProvideClientCreatorFactory.create(clientCardModuleParam, provideClientServiceRepositoryProvider, provideContactServiceRepositoryProvider));
      this.provideClientSaverProvider = DoubleCheck.provider(ClientCardModule_ProvideClientSaverFactory.create(clientCardModuleParam, provideClientServiceRepositoryProvider, provideContactServiceRepositoryProvider, provideClientFolderServiceRepositoryProvider));
      this.provideClientCardDependenciesProvider = DoubleCheck.provider(ClientCardModule_ProvideClientCardDependenciesFactory.create(clientCardModuleParam));
      // Takes eleven providers. Being wrapped in DoubleCheck, it yields one
      // ClientCardStoreDependencies per component, reused by the store factory on the next line.
      this.clientCardStoreDependenciesProvider = DoubleCheck.provider(ClientCardStoreDependencies_Factory.create(getUriWrapperProvider, provideClientServiceProvider, provideClientServiceRepositoryProvider, provideContactServiceRepositoryProvider, provideClientFolderServiceRepositoryProvider, provideContactsLoaderProvider, provideContactsSourceProvider, provideContentLoaderProvider, provideClientCreatorProvider, provideClientSaverProvider, provideClientCardDependenciesProvider));
      // The module builds the card store factory from the cached StoreFactory and the dependencies
      // bundle.
      this.provideClientDetailsHostStoreFactoryProvider = DoubleCheck.provider(ClientCardModule_ProvideClientDetailsHostStoreFactoryFactory.create(clientCardModuleParam, provideStoreFactoryProvider, clientCardStoreDependenciesProvider));
      this.getNetworkUtilsProvider = new GetNetworkUtilsProvider(commonSingletonComponentParam);
      // The host router is wrapped like the view factory, so every get returns the instance passed
      // to create.
      this.hostRouterProvider = InstanceFactory.create(hostRouterParam);
      this.provideRouterProvider = DoubleCheck.provider(ClientCardModule_ProvideRouterFactory.create(clientCardModuleParam, hostRouterProvider));
      // The controller factory reads the view factory, store factory, network utilities, router
      // and card dependencies providers, and it is the only input of the injector provider below.
      this.clientCardControllerProvider = ClientCardController_Factory.create(viewFactoryProvider, provideClientDetailsHostStoreFactoryProvider, getNetworkUtilsProvider, provideRouterProvider, provideClientCardDependenciesProvider);
      this.injectorProvider = ClientCardComponent_Injector_Impl.createFactoryProvider(clientCardControllerProvider);
    }

    @Override
    public ClientCardComponent.Injector injector() {
      // Returns whatever the injector provider yields. That provider is not wrapped in DoubleCheck
      // here.
      return injectorProvider.get();
    }

    /**
     * Adapts the common component's getter to the Provider interface so it can be handed to the
     * factories above.
     */
    public static final class GetUriWrapperProvider implements Provider<UriWrapper> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetUriWrapperProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public UriWrapper get() {
        // checkNotNullFromComponent throws NullPointerException if the common component returns
        // null, so a missing UriWrapper surfaces at the first get, not when the component is
        // created.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getUriWrapper());
      }
    }

    public static final class GetNetworkUtilsProvider implements Provider<NetworkUtils> {
      private final CommonSingletonComponent commonSingletonComponent;

      public GetNetworkUtilsProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public NetworkUtils get() {
        // Same rule for NetworkUtils: a null from the common component fails on this get.
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getNetworkUtils());
      }
    }
  }
}
