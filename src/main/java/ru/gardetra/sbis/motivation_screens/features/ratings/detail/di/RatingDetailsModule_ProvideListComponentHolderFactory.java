/*
 * Builds the list view-model for the rating details screen by calling
 * RatingDetailsModule.provideListComponentHolder. A ViewModelStoreOwner is resolved first, and the
 * wrapper, mapper and stub factory are passed on as Provider objects, so the module decides when
 * to obtain them. The scope annotation names RatingDetailsScope, but this class keeps no cached
 * instance of its own, so each get() call runs the module method again. A null result from the
 * module is rejected before it reaches any consumer.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di;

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
import ru.gardetra.sbis.motivation.generated.RatingDetailsFilter;
import ru.gardetra.sbis.motivation.generated.RatingDetailsViewItem;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingDetailsWrapper;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.data.RatingsDetailsStubFactory;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.RatingDetailsMapper;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.RatingDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsModule_ProvideListComponentHolderFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem>> {
  // Module instance whose provideListComponentHolder method does the real construction; it is
  // shared by every call to get().
  private final RatingDetailsModule module;

  // The only dependency that is resolved eagerly on each get() call, before the module method
  // runs.
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  // Passed through unresolved, so no wrapper is built by this factory itself.
  private final Provider<RatingDetailsWrapper> wrapperProvider;

  private final Provider<RatingDetailsMapper> mapperProvider;

  private final Provider<RatingsDetailsStubFactory> stubFactoryProvider;

  public RatingDetailsModule_ProvideListComponentHolderFactory(RatingDetailsModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<RatingDetailsWrapper> wrapperProvider, Provider<RatingDetailsMapper> mapperProvider,
      Provider<RatingsDetailsStubFactory> stubFactoryProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
    this.stubFactoryProvider = stubFactoryProvider;
  }

  // Calls viewModelStoreOwnerProvider.get() exactly once per call, then delegates to the static
  // helper with the three remaining providers untouched.
  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem> get(
      ) {
    return provideListComponentHolder(module, viewModelStoreOwnerProvider.get(), wrapperProvider, mapperProvider, stubFactoryProvider);
  }

  // Static entry point that only stores the arguments; no provider is called here, so building the
  // factory creates nothing.
  public static RatingDetailsModule_ProvideListComponentHolderFactory create(
      RatingDetailsModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<RatingDetailsWrapper> wrapperProvider, Provider<RatingDetailsMapper> mapperProvider,
      Provider<RatingsDetailsStubFactory> stubFactoryProvider) {
    return new RatingDetailsModule_ProvideListComponentHolderFactory(module, viewModelStoreOwnerProvider, wrapperProvider, mapperProvider, stubFactoryProvider);
  }

  // Static form that takes an already resolved owner, usable without a factory instance.
  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
  // callers never receive a null view-model.
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem> provideListComponentHolder(
      RatingDetailsModule instance, ViewModelStoreOwner viewModelStoreOwner,
      Provider<RatingDetailsWrapper> wrapperProvider, Provider<RatingDetailsMapper> mapperProvider,
      Provider<RatingsDetailsStubFactory> stubFactoryProvider) {
    return Preconditions.checkNotNullFromProvides(instance.provideListComponentHolder(viewModelStoreOwner, wrapperProvider, mapperProvider, stubFactoryProvider));
  }
}
