/*
 * Builds SelectionListComponent for Dagger from three providers: the list view model, the filter
 * factory and the list settings. The constructor and create only store the providers, and nothing
 * is resolved until get. get asks each provider for a value in that order and passes the results
 * to newInstance. Each get call therefore builds a new component, and whether its dependencies are
 * shared depends on the providers supplied.
 */
package ru.gardetra.sbis.design_selection.domain.list;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId;
import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem;
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory;
import ru.gardetra.sbis.list.view.item.Item;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SelectionListComponent_Factory implements Factory<SelectionListComponent> {
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<Object, RecyclerView.ViewHolder>>, Object, SelectionItem>> listVMProvider;

  private final Provider<SelectionFilterFactory<Object, SelectionItemId>> filterFactoryProvider;

  private final Provider<SelectionComponentSettings> sourceSettingsProvider;

  // Only stores the providers, so building this factory does not create any dependency.
  public SelectionListComponent_Factory(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<Object, RecyclerView.ViewHolder>>, Object, SelectionItem>> listVMProvider,
      Provider<SelectionFilterFactory<Object, SelectionItemId>> filterFactoryProvider,
      Provider<SelectionComponentSettings> sourceSettingsProvider) {
    this.listVMProvider = listVMProvider;
    this.filterFactoryProvider = filterFactoryProvider;
    this.sourceSettingsProvider = sourceSettingsProvider;
  }

  @Override
  public SelectionListComponent get() {
    // Values are taken from the providers at call time rather than at construction time.
    return newInstance(listVMProvider.get(), filterFactoryProvider.get(), sourceSettingsProvider.get());
  }

  // Static creator that is equivalent to the constructor; it only wraps the providers.
  public static SelectionListComponent_Factory create(
      Provider<ListComponentViewViewModel<ItemWithSection<Item<Object, RecyclerView.ViewHolder>>, Object, SelectionItem>> listVMProvider,
      Provider<SelectionFilterFactory<Object, SelectionItemId>> filterFactoryProvider,
      Provider<SelectionComponentSettings> sourceSettingsProvider) {
    return new SelectionListComponent_Factory(listVMProvider, filterFactoryProvider, sourceSettingsProvider);
  }

  // Builds the component directly from ready dependencies without going through any provider, for
  // callers that already hold them.
  public static SelectionListComponent newInstance(
      ListComponentViewViewModel<ItemWithSection<Item<Object, RecyclerView.ViewHolder>>, Object, SelectionItem> listVM,
      SelectionFilterFactory<Object, SelectionItemId> filterFactory,
      SelectionComponentSettings sourceSettings) {
    return new SelectionListComponent(listVM, filterFactory, sourceSettings);
  }
}
