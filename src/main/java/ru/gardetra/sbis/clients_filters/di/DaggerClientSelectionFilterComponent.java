/*
 * Builds the object graph that fills ClientsFilterContent's view model. A caller gets a Factory
 * from factory(), passes the fragment, the selected items and two ids to create, then calls inject
 * on the returned component. That call builds a FiltersViewModelFactory with the module's tag
 * service, turns it into a FiltersViewModel through the module and writes it into the fragment.
 * Nothing is cached, so every inject builds a new factory and view model.
 */
package ru.gardetra.sbis.clients_filters.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import java.util.UUID;

import ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent;
import ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent_MembersInjector;
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel;
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModelFactory;
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems;

@DaggerGenerated
public final class DaggerClientSelectionFilterComponent {
  private DaggerClientSelectionFilterComponent() {
  }

  public static ClientSelectionFilterComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements ClientSelectionFilterComponent.Factory {
    private Factory() {
    }

    @Override
    public ClientSelectionFilterComponent create(ClientsFilterContent fragment,
        FilterSelectedItems selectedItems, UUID userId, UUID departmentId) {
      // Only the fragment and the selected items are checked; a null userId or departmentId passes
      // through to FiltersViewModelFactory unchanged.
      Preconditions.checkNotNull(fragment);
      Preconditions.checkNotNull(selectedItems);
      // Each create makes its own module, so two components never share one.
      return new ClientSelectionFilterComponentImpl(
          new ClientSelectionFilterModule(), fragment, selectedItems, userId, departmentId);
    }
  }

  public static final class ClientSelectionFilterComponentImpl extends ClientSelectionFilterComponent {
    private final ClientSelectionFilterModule clientSelectionFilterModule;

    private final UUID userId;

    private final UUID departmentId;

    private final FilterSelectedItems selectedItems;

    private final ClientsFilterContent fragment;

    private final ClientSelectionFilterComponentImpl clientSelectionFilterComponentImpl = this;

    private ClientSelectionFilterComponentImpl(ClientSelectionFilterModule clientSelectionFilterModule,
        ClientsFilterContent fragmentParam, FilterSelectedItems selectedItemsParam, UUID userIdParam,
        UUID departmentIdParam) {
      this.clientSelectionFilterModule = clientSelectionFilterModule;
      this.fragment = fragmentParam;
      this.userId = userIdParam;
      this.departmentId = departmentIdParam;
      this.selectedItems = selectedItemsParam;
    }

    private FiltersViewModelFactory filtersViewModelFactory() {
      return new FiltersViewModelFactory(userId, departmentId, selectedItems, ClientSelectionFilterModule_ProvideTagServiceFactory.provideTagService(clientSelectionFilterModule));
    }

    private FiltersViewModel filtersViewModel() {
      // Uses the fragment captured at create, not the instance later passed to inject.
      return ClientSelectionFilterModule_ProvideViewModelFactory.provideViewModel(clientSelectionFilterModule, fragment, filtersViewModelFactory());
    }

    @Override
    public void inject$clients_filters_release(ClientsFilterContent fragment2) {
      injectClientsFilterContent(fragment2);
    }

    private ClientsFilterContent injectClientsFilterContent(ClientsFilterContent instance) {
      // The view model is built here, at injection time, not when the component is created.
      ClientsFilterContent_MembersInjector.injectViewModel(instance, filtersViewModel());
      return instance;
    }
  }
}
