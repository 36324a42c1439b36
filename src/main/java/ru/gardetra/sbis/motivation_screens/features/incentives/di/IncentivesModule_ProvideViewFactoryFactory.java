/*
 * Produces the IncentivesView.Factory by handing the fragment and the list view model to
 * IncentivesModule.provideViewFactory. Unlike the list holder factory, get resolves both
 * dependencies to values, so building the view factory forces the list view model to exist first.
 * The component caches the result in DoubleCheck, so this runs once per component, when the first
 * IncentivesViewController is built.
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
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.IncentivesView;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.incentives.di.IncentivesScope")
@QualifierMetadata
@DaggerGenerated
public final class IncentivesModule_ProvideViewFactoryFactory implements Factory<IncentivesView.Factory> {
  private final IncentivesModule module;

  private final Provider<IncentivesFragment> fragmentProvider;

  /**
   * In the component this is the DoubleCheck-cached holder provider, so repeated get calls return
   * one list view model.
   */
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, IncentiveFilter, IncentiveViewItem>> componentProvider;

  public IncentivesModule_ProvideViewFactoryFactory(IncentivesModule module,
      Provider<IncentivesFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, IncentiveFilter, IncentiveViewItem>> componentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public IncentivesView.Factory get() {
    // The fragment is read first, then the list view model, whose own first creation reads the
    // fragment again; both reads return the same fragment object.
    return provideViewFactory(module, fragmentProvider.get(), componentProvider.get());
  }

  public static IncentivesModule_ProvideViewFactoryFactory create(IncentivesModule module,
      Provider<IncentivesFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, IncentiveFilter, IncentiveViewItem>> componentProvider) {
    return new IncentivesModule_ProvideViewFactoryFactory(module, fragmentProvider, componentProvider);
  }

  public static IncentivesView.Factory provideViewFactory(IncentivesModule instance,
      IncentivesFragment fragment,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, IncentiveFilter, IncentiveViewItem> component) {
    // The cast to the raw ListComponentViewViewModel type only changes the compile-time type to
    // fit the module method's parameter; because generics are erased, it performs no conversion at
    // runtime.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(fragment, (ListComponentViewViewModel) component));
  }
}
