/*
 * Builds ClientsDirectoryController objects that need both graph-supplied and caller-supplied
 * values. The constructor only stores providers for the view factory, store factory and router.
 * get takes the fragment, display data and client type scope at call time and resolves each
 * provider once per call. It then passes all six values to newInstance, which invokes the
 * controller constructor. This class does not implement a Provider interface, so the component
 * keeps it as its concrete type and hands it to the injector that supplies the runtime arguments.
 */
package ru.gardetra.sbis.clients_directory.directory.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.jvm.functions.Function3;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.clients_directory.directory.ClientsDirectoryFragment;
import ru.gardetra.sbis.clients_directory.directory.store.ClientsDirectoryStoreFactory;
import ru.gardetra.sbis.clients_list_common.registry.data.ListDisplayData;
import ru.gardetra.sbis.clients_registry.ClientsTypeScope;
import ru.gardetra.sbis.crm.generated.ClientCollectionFilter;
import ru.gardetra.sbis.crm.generated.HClientListViewModel;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.design.theme.res.PlatformSbisString;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.PathModel;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ClientsDirectoryController_Factory {
  // The view function takes a View, the list view model and a list of strings and returns a
  // ClientsDirectoryView; the controller receives the function itself, so no view is created here.
  private final Provider<Function3<? super View, ? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>, ? super List<? extends PlatformSbisString>, ? extends ClientsDirectoryView>> viewFactoryProvider;

  private final Provider<ClientsDirectoryStoreFactory> storeFactoryProvider;

  // Resolved on every get, but when built by the component this provider is cached, so all
  // controllers from one component share one router.
  private final Provider<ClientsDirectoryRouter> routerProvider;

  public ClientsDirectoryController_Factory(
      Provider<Function3<? super View, ? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>, ? super List<? extends PlatformSbisString>, ? extends ClientsDirectoryView>> viewFactoryProvider,
      Provider<ClientsDirectoryStoreFactory> storeFactoryProvider,
      Provider<ClientsDirectoryRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Each call returns a new controller; with the component's providers, the store factory is also
  // new per call while the router is shared, so two calls yield controllers with distinct store
  // factories but the same router.
  public ClientsDirectoryController get(ClientsDirectoryFragment fragment,
      ListDisplayData listDisplayData, ClientsTypeScope scope) {
    return newInstance(fragment, listDisplayData, scope, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  // Stores the providers without calling them, so nothing in the graph is created until get runs.
  public static ClientsDirectoryController_Factory create(
      Provider<Function3<? super View, ? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>, ? super List<? extends PlatformSbisString>, ? extends ClientsDirectoryView>> viewFactoryProvider,
      Provider<ClientsDirectoryStoreFactory> storeFactoryProvider,
      Provider<ClientsDirectoryRouter> routerProvider) {
    return new ClientsDirectoryController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  // Runtime values come first, then the resolved dependencies, matching the controller
  // constructor's parameter order; callers with already resolved values can use this to skip
  // provider lookup.
  public static ClientsDirectoryController newInstance(ClientsDirectoryFragment fragment,
      ListDisplayData listDisplayData, ClientsTypeScope scope,
      Function3<? super View, ? super ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ClientCollectionFilter, HClientListViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>>, ? super List<? extends PlatformSbisString>, ? extends ClientsDirectoryView> viewFactory,
      ClientsDirectoryStoreFactory storeFactory, ClientsDirectoryRouter router) {
    return new ClientsDirectoryController(fragment, listDisplayData, scope, viewFactory, storeFactory, router);
  }
}
