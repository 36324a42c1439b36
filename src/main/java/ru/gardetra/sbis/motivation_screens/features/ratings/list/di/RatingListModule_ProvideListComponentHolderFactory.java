/*
 * Supplies the rating list's list-component view model to Dagger by delegating to
 * RatingListModule.provideListComponentHolder. Each get() call resolves the ViewModelStoreOwner
 * right away. It passes the wrapper and mapper providers through unresolved, so the module method
 * decides whether and when a RatingListWrapper or RatingListMapper is built. The static create
 * method builds the factory, and the static provideListComponentHolder method runs the provision
 * without a factory instance.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.di;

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
import ru.gardetra.sbis.motivation.generated.RatingListFilter;
import ru.gardetra.sbis.motivation.generated.RatingListViewItem;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.data.RatingListWrapper;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.RatingListMapper;

/**
 * Records that the binding belongs to RatingListScope. The empty QualifierMetadata means the
 * provided list component is bound without a qualifier.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.list.di.RatingListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingListModule_ProvideListComponentHolderFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingListFilter, RatingListViewItem>> {
  private final RatingListModule module;

  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<RatingListWrapper> wrapperProvider;

  private final Provider<RatingListMapper> mapperProvider;

  public RatingListModule_ProvideListComponentHolderFactory(RatingListModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<RatingListWrapper> wrapperProvider, Provider<RatingListMapper> mapperProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingListFilter, RatingListViewItem> get(
      ) {
    // Only the owner is resolved here. wrapperProvider and mapperProvider go in as Provider
    // objects, so their get() calls are left to the module method, which may call them later,
    // repeatedly or not at all.
    return provideListComponentHolder(module, viewModelStoreOwnerProvider.get(), wrapperProvider, mapperProvider);
  }

  public static RatingListModule_ProvideListComponentHolderFactory create(
      RatingListModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<RatingListWrapper> wrapperProvider, Provider<RatingListMapper> mapperProvider) {
    return new RatingListModule_ProvideListComponentHolderFactory(module, viewModelStoreOwnerProvider, wrapperProvider, mapperProvider);
  }

  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingListFilter, RatingListViewItem> provideListComponentHolder(
      RatingListModule instance, ViewModelStoreOwner viewModelStoreOwner,
      Provider<RatingListWrapper> wrapperProvider, Provider<RatingListMapper> mapperProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null list component never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideListComponentHolder(viewModelStoreOwner, wrapperProvider, mapperProvider));
  }
}
