/*
 * Adapts a ClientsContractorController_Factory to the ClientsContractorComponent.Injector
 * interface, so a caller holding only the injector can build a controller for a given fragment and
 * list view model. The component wraps one instance in an InstanceFactory through
 * createFactoryProvider. Each inject call then forwards both runtime arguments to the factory,
 * which adds the view factory, store factory and router it holds.
 */
package ru.gardetra.sbis.clients_suggestion.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.clients_suggestion.ClientsSuggestionFragment;
import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorController;
import ru.gardetra.sbis.clients_suggestion.ui.ClientsContractorController_Factory;
import ru.gardetra.sbis.crm.generated.ClientsContractorsCollectionFilter;
import ru.gardetra.sbis.crm.generated.ClientsContractorsViewModel;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.service.generated.PathModel;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ClientsContractorComponent_Injector_Impl implements ClientsContractorComponent.Injector {
  // Holds the component's three dependency providers, and each inject call asks it for a newly
  // constructed controller.
  private final ClientsContractorController_Factory delegateFactory;

  public ClientsContractorComponent_Injector_Impl(ClientsContractorController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClientsContractorController inject(ClientsSuggestionFragment fragment,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ClientsContractorsCollectionFilter, ClientsContractorsViewModel, PathModel<ParcelableTuple2<UUID, UUID>, HashMap<String, String>>, ParcelableTuple2<UUID, UUID>> model) {
    // No caching happens here, so each call yields a separate controller. Only the objects the
    // delegate's providers memoize are shared between controllers.
    return delegateFactory.get(fragment, model);
  }

  public static Provider<ClientsContractorComponent.Injector> create(
      ClientsContractorController_Factory delegateFactory) {
    return InstanceFactory.create(new ClientsContractorComponent_Injector_Impl(delegateFactory));
  }

  // Builds the same kind of single injector as create. The only difference is which Provider
  // interface type the result is declared as.
  public static dagger.internal.Provider<ClientsContractorComponent.Injector> createFactoryProvider(
      ClientsContractorController_Factory delegateFactory) {
    return InstanceFactory.create(new ClientsContractorComponent_Injector_Impl(delegateFactory));
  }
}
