/*
 * Supplies the list component view model for the payouts list, typed by sectioned list items,
 * PayoutFilter and PayoutViewItem. get() resolves only the ViewModelStoreOwner. It passes the list
 * wrapper and the mapper to PayoutsModule.provideListComponentHolder() as providers, so the module
 * decides when, or whether, to call them. A null result from the module is rejected before it is
 * returned.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.di;

import androidx.lifecycle.ViewModelStoreOwner;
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
import ru.gardetra.sbis.motivation.generated.PayoutFilter;
import ru.gardetra.sbis.motivation_screens.features.payouts.data.PayoutsListWrapper;
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutViewItem;
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.payouts.di.PayoutsScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PayoutsModule_ProvideListComponentHolderFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem>> {
  private final PayoutsModule module;

  // In DaggerPayoutsComponent this is a cached provider built from the fragment, so every get()
  // sees the same owner.
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  // Kept as a provider and never resolved in this class.
  private final Provider<PayoutsListWrapper> wrapperProvider;

  private final Provider<PayoutsMapper> mapperProvider;

  public PayoutsModule_ProvideListComponentHolderFactory(PayoutsModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<PayoutsListWrapper> wrapperProvider, Provider<PayoutsMapper> mapperProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem> get(
      ) {
    // Because wrapperProvider and mapperProvider stay unresolved, building this holder does not by
    // itself create a PayoutsListWrapper or a PayoutsMapper, nor the collection and filter
    // providers the wrapper depends on.
    return provideListComponentHolder(module, viewModelStoreOwnerProvider.get(), wrapperProvider, mapperProvider);
  }

  public static PayoutsModule_ProvideListComponentHolderFactory create(PayoutsModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<PayoutsListWrapper> wrapperProvider, Provider<PayoutsMapper> mapperProvider) {
    return new PayoutsModule_ProvideListComponentHolderFactory(module, viewModelStoreOwnerProvider, wrapperProvider, mapperProvider);
  }

  // Only the ViewModelStoreOwner comes in as a value; the other two arguments stay providers so
  // that the module method controls when they are resolved.
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem> provideListComponentHolder(
      PayoutsModule instance, ViewModelStoreOwner viewModelStoreOwner,
      Provider<PayoutsListWrapper> wrapper, Provider<PayoutsMapper> mapper) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListComponentHolder(viewModelStoreOwner, wrapper, mapper));
  }
}
