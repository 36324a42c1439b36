/*
 * Assembles ClientsContractorController objects from two per-call arguments, the fragment and its
 * list view model, plus three dependencies drawn from providers. It has no no-argument get, so
 * callers go through get(fragment, model), as the injector does. That method reads every provider
 * on each call and passes everything to newInstance. newInstance is static, so a controller can
 * also be built with explicit dependencies that bypass the providers.
 */
package ru.gardetra.sbis.clients_suggestion.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.clients_suggestion.ClientsSuggestionFragment;
import ru.gardetra.sbis.clients_suggestion.store.ClientsContractorStoreFactory;
import ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionFilter;
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClientsContractorController_Factory {
  private final Provider<Function1<? super View, ? extends ClientsContractorsView>> viewFactoryProvider;

  private final Provider<ClientsContractorStoreFactory> storeFactoryProvider;

  private final Provider<ClientsContractorRouter> routerProvider;

  public ClientsContractorController_Factory(
      Provider<Function1<? super View, ? extends ClientsContractorsView>> viewFactoryProvider,
      Provider<ClientsContractorStoreFactory> storeFactoryProvider,
      Provider<ClientsContractorRouter> routerProvider) {
    // Only stores the providers, none of which is read until get. Constructing this factory
    // therefore triggers no module calls.
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public ClientsContractorController get(ClientsSuggestionFragment fragment,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ClientsContractorsCollectionFilter, ClientsContractorsViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>> model) {
    // Providers are read in argument order: view factory, then store factory, then router. With
    // the component's wiring this makes a new ClientsContractorStoreFactory per controller, while
    // the router and the underlying StoreFactory are shared.
    return newInstance(fragment, model, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static ClientsContractorController_Factory create(
      Provider<Function1<? super View, ? extends ClientsContractorsView>> viewFactoryProvider,
      Provider<ClientsContractorStoreFactory> storeFactoryProvider,
      Provider<ClientsContractorRouter> routerProvider) {
    return new ClientsContractorController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static ClientsContractorController newInstance(ClientsSuggestionFragment fragment,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ClientsContractorsCollectionFilter, ClientsContractorsViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>> model,
      Function1<? super View, ? extends ClientsContractorsView> viewFactory, ClientsContractorStoreFactory storeFactory,
      ClientsContractorRouter router) {
    // The model is passed as the raw ListComponentViewViewModel type, which drops its five type
    // arguments at this call.
    return new ClientsContractorController(fragment, (ListComponentViewViewModel) model, viewFactory, storeFactory, router);
  }
}
