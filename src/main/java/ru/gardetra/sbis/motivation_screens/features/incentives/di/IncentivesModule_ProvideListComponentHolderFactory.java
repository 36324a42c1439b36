/*
 * Builds the incentives list view model by calling IncentivesModule.provideListComponentHolder.
 * Only the fragment is resolved in get; the wrapper and mapper are passed on as providers, so the
 * module decides when, and how often, to create them. The result is null-checked, and the
 * component caches it in DoubleCheck, so the module method runs once per component.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.di;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crud3.ItemWithSection;
import ru.gardetra.sbis.crud3.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation.generated.IncentiveFilter;
import ru.gardetra.sbis.motivation.generated.IncentiveViewItem;
import ru.gardetra.sbis.motivation_screens.features.incentives.IncentivesFragment;
import ru.gardetra.sbis.motivation_screens.features.incentives.data.IncentivesWrapper;
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.IncentivesListMapper;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.incentives.di.IncentivesScope")
@QualifierMetadata
@DaggerGenerated
public final class IncentivesModule_ProvideListComponentHolderFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, IncentiveFilter, IncentiveViewItem>> {
  private final IncentivesModule module;

  private final Provider<IncentivesFragment> fragmentProvider;

  /**
   * Passed on unresolved; because the wrapper binding is unscoped, each get on this provider
   * inside the module can create a new IncentivesWrapper.
   */
  private final Provider<IncentivesWrapper> wrapperProvider;

  /**
   * Passed on unresolved as well, though the mapper behind it is cached per component.
   */
  private final Provider<IncentivesListMapper> mapperProvider;

  public IncentivesModule_ProvideListComponentHolderFactory(IncentivesModule module,
      Provider<IncentivesFragment> fragmentProvider, Provider<IncentivesWrapper> wrapperProvider,
      Provider<IncentivesListMapper> mapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, IncentiveFilter, IncentiveViewItem> get(
      ) {
    // One call here makes exactly one fragmentProvider.get, which returns the same fragment object
    // each time, and one module call; this method itself calls get on neither the wrapper nor the
    // mapper provider.
    return provideListComponentHolder(module, fragmentProvider.get(), wrapperProvider, mapperProvider);
  }

  public static IncentivesModule_ProvideListComponentHolderFactory create(
      IncentivesModule module, Provider<IncentivesFragment> fragmentProvider,
      Provider<IncentivesWrapper> wrapperProvider,
      Provider<IncentivesListMapper> mapperProvider) {
    return new IncentivesModule_ProvideListComponentHolderFactory(module, fragmentProvider, wrapperProvider, mapperProvider);
  }

  /**
   * Static form for callers that already hold the fragment; the wrapper and mapper still go in as
   * providers, not values.
   */
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, IncentiveFilter, IncentiveViewItem> provideListComponentHolder(
      IncentivesModule instance, IncentivesFragment fragment,
      Provider<IncentivesWrapper> wrapper, Provider<IncentivesListMapper> mapper) {
    // Throws a NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListComponentHolder(fragment, wrapper, mapper));
  }
}
