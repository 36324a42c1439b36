/*
 * Dagger factory for the fund selector's list view model. The view model is a
 * ListComponentViewViewModel over sectioned list items, FundFilter, FundViewItem, a PathModel of
 * ParcelableTuple1<UUID> with a String-to-String HashMap, and ParcelableTuple1<UUID>. get()
 * resolves the fragment right away but forwards the mapper provider unchanged to
 * FundSelectorModule.provideListComponentViewModel. The static provideListComponentViewModel makes
 * the same module call without needing a factory instance. Inside the component this factory is
 * wrapped in DoubleCheck, so there is one view model per component.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.fund.di;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.mapper.FundItemMapper;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.piv_card.generated.FundFilter;
import ru.gardetra.sbis.piv_card.generated.FundViewItem;
import ru.gardetra.sbis.service.generated.PathModel;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.selector.impl.fund.di.FundSelectorScope")
@QualifierMetadata
@DaggerGenerated
public final class FundSelectorModule_ProvideListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, FundFilter, FundViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> {
  private final FundSelectorModule module;

  /**
   * Provides the fragment that is handed to the module as its view model store owner.
   */
  private final Provider<Fragment> viewModelStoreOwnerProvider;

  /**
   * This class keeps the mapper as a Provider and never resolves it, so the module decides whether
   * and when a FundItemMapper is built.
   */
  private final Provider<FundItemMapper> mapperProvider;

  public FundSelectorModule_ProvideListComponentViewModelFactory(FundSelectorModule module,
      Provider<Fragment> viewModelStoreOwnerProvider, Provider<FundItemMapper> mapperProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, FundFilter, FundViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> get(
      ) {
    // The fragment is resolved on every get while the mapper stays unresolved. With the
    // component's DoubleCheck in front, this body runs only on the first getViewModel.
    return provideListComponentViewModel(module, viewModelStoreOwnerProvider.get(), mapperProvider);
  }

  public static FundSelectorModule_ProvideListComponentViewModelFactory create(
      FundSelectorModule module, Provider<Fragment> viewModelStoreOwnerProvider,
      Provider<FundItemMapper> mapperProvider) {
    return new FundSelectorModule_ProvideListComponentViewModelFactory(module, viewModelStoreOwnerProvider, mapperProvider);
  }

  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, FundFilter, FundViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> provideListComponentViewModel(
      FundSelectorModule instance, Fragment viewModelStoreOwner,
      Provider<FundItemMapper> mapper) {
    // Throws NullPointerException if the module returns null, so the component never caches a null
    // view model.
    return Preconditions.checkNotNullFromProvides(instance.provideListComponentViewModel(viewModelStoreOwner, mapper));
  }
}
