/*
 * Builds the object graph for the clients directory screen. The nested Factory checks the host
 * component and the view factory, then creates a component whose initialize method wires providers
 * in dependency order. The store factory, client service, folder repository, folders editor and
 * directory router are wrapped in DoubleCheck, so each is created at most once per component
 * instance. The directory store factory and the controller factory produce a new object on every
 * request. The host router is read lazily from the parent host component, and injector() exposes
 * an injector built on the controller factory.
 */
package ru.gardetra.sbis.clients_directory.directory.di;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import kotlin.jvm.functions.Function3;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.clients_datasource.domain.ClientFolderServiceRepository;
import ru.gardetra.sbis.clients_datasource.domain.folders.FoldersEditor;
import ru.gardetra.sbis.clients_directory.directory.store.ClientsDirectoryStoreFactory;
import ru.gardetra.sbis.clients_directory.directory.store.ClientsDirectoryStoreFactory_Factory;
import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryController_Factory;
import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryRouter;
import ru.gardetra.sbis.clients_directory.directory.ui.ClientsDirectoryView;
import ru.gardetra.sbis.clients_directory.host.di.ClientsListHostComponent;
import ru.gardetra.sbis.clients_directory.host.ui.ClientsListHostRouter;
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter;
import ru.gardetra.sbis.crm.generated.ClientService;
import ru.gardetra.sbis.crm.generated.HClientListViewModel;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.design.theme.res.PlatformSbisString;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerClientsDirectoryComponent {
  private DaggerClientsDirectoryComponent() {
  }

  // Each call returns a new Factory; it holds no state, so instances are interchangeable.
  public static ClientsDirectoryComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ClientsDirectoryComponent.Factory {
    private Factory() {
    }

    /**
     * Both arguments are required: the null checks throw NullPointerException before any provider
     * is built, and each component gets its own new ClientsDirectoryModule.
     */
    @Override
    public ClientsDirectoryComponent create(ClientsListHostComponent clientsListHostComponent,
        Function3<? super View, ? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>, ? super List<? extends PlatformSbisString>, ? extends ClientsDirectoryView> viewFactory) {
      Preconditions.checkNotNull(clientsListHostComponent);
      Preconditions.checkNotNull(viewFactory);
      return new ClientsDirectoryComponentImpl(new ClientsDirectoryModule(), clientsListHostComponent, viewFactory);
    }
  }

  public static final class ClientsDirectoryComponentImpl implements ClientsDirectoryComponent {
    private final ClientsDirectoryComponentImpl clientsDirectoryComponentImpl;

    /**
     * Wraps the caller-supplied view function so it can be passed where a Provider is expected;
     * its get returns that same function on every call.
     */
    private Provider<Function3<? super View, ? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>, ? super List<? extends PlatformSbisString>, ? extends ClientsDirectoryView>> viewFactoryProvider;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ClientService> provideClientServiceProvider;

    private Provider<ClientFolderServiceRepository> provideFolderServiceRepositoryProvider;

    private Provider<FoldersEditor> provideFoldersEditorProvider;

    private Provider<ClientsDirectoryStoreFactory> clientsDirectoryStoreFactoryProvider;

    /**
     * Reads the router from the parent host component rather than building it, which ties this
     * graph to the host's lifetime.
     */
    private Provider<ClientsListHostRouter> getHostRouterProvider;

    private Provider<ClientsDirectoryRouter> provideRouterProvider;

    /**
     * Kept as the concrete factory type rather than a Provider because its get needs a fragment,
     * display data and scope at call time, which the graph cannot supply.
     */
    private ClientsDirectoryController_Factory clientsDirectoryControllerProvider;

    private Provider<ClientsDirectoryComponent.Injector> injectorProvider;

    private ClientsDirectoryComponentImpl(ClientsDirectoryModule clientsDirectoryModuleParam,
        ClientsListHostComponent clientsListHostComponentParam,
        Function3<? super View, ? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>, ? super List<? extends PlatformSbisString>, ? extends ClientsDirectoryView> viewFactoryParam) {
      this.clientsDirectoryComponentImpl = this;
      initialize(clientsDirectoryModuleParam, clientsListHostComponentParam, viewFactoryParam);

    }

    private void initialize(final ClientsDirectoryModule clientsDirectoryModuleParam,
        final ClientsListHostComponent clientsListHostComponentParam,
        final Function3<? super View, ? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>, ? super List<? extends PlatformSbisString>, ? extends ClientsDirectoryView> viewFactoryParam) {
      this.viewFactoryProvider = InstanceFactory.create(viewFactoryParam);
      // Order matters: each factory captures the provider fields passed to it at creation, so
      // client service must be assigned before the folder repository, and the repository before
      // the folders editor, or a null provider would be captured.
      this.provideStoreFactoryProvider = DoubleCheck.provider(ClientsDirectoryModule_ProvideStoreFactoryFactory.create(clientsDirectoryModuleParam));
      this.provideClientServiceProvider = DoubleCheck.provider(ClientsDirectoryModule_ProvideClientServiceFactory.create(clientsDirectoryModuleParam));
      this.provideFolderServiceRepositoryProvider = DoubleCheck.provider(ClientsDirectoryModule_ProvideFolderServiceRepositoryFactory.create(clientsDirectoryModuleParam, provideClientServiceProvider));
      this.provideFoldersEditorProvider = DoubleCheck.provider(ClientsDirectoryModule_ProvideFoldersEditorFactory.create(clientsDirectoryModuleParam, provideFolderServiceRepositoryProvider));
      // Not wrapped in DoubleCheck, so each get builds a new ClientsDirectoryStoreFactory, though
      // the StoreFactory and FoldersEditor passed into it are the single cached instances of this
      // component.
      this.clientsDirectoryStoreFactoryProvider = ClientsDirectoryStoreFactory_Factory.create(provideStoreFactoryProvider, provideFoldersEditorProvider);
      this.getHostRouterProvider = new GetHostRouterProvider(clientsListHostComponentParam);
      // The DoubleCheck wrapper means getHostRouter on the parent is called at most once through
      // this path, on the first router request, not during initialize.
      this.provideRouterProvider = DoubleCheck.provider(ClientsDirectoryModule_ProvideRouterFactory.create(clientsDirectoryModuleParam, getHostRouterProvider));
      this.clientsDirectoryControllerProvider = ClientsDirectoryController_Factory.create(viewFactoryProvider, clientsDirectoryStoreFactoryProvider, provideRouterProvider);
      // Must come last because it depends on the controller factory, which in turn needs the view,
      // store and router providers set above.
      this.injectorProvider = ClientsDirectoryComponent_Injector_Impl.createFactoryProvider(clientsDirectoryControllerProvider);
    }

    @Override
    public ClientsDirectoryComponent.Injector injector() {
      return injectorProvider.get();
    }

    /**
     * Adapts the parent component's getHostRouter accessor to a Provider, so the router is only
     * looked up when first requested.
     */
    public static final class GetHostRouterProvider implements Provider<ClientsListHostRouter> {
      private final ClientsListHostComponent clientsListHostComponent;

      public GetHostRouterProvider(ClientsListHostComponent clientsListHostComponent) {
        this.clientsListHostComponent = clientsListHostComponent;
      }

      @Override
      public ClientsListHostRouter get() {
        // Throws NullPointerException if the host component returns null, instead of letting a
        // null router reach the directory router factory.
        return Preconditions.checkNotNullFromComponent(clientsListHostComponent.getHostRouter());
      }
    }
  }
}
