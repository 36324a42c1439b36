/*
 * Builds the achievement list's ListComponentViewViewModel over sectioned list items,
 * PivShortFilter and PivShortViewItem, recorded under AchievementListScope. get resolves the
 * ViewModelStoreOwner at once but hands the wrapper and mapper to the module as providers. That
 * leaves it to the module to decide when, and whether, to build them. The result is null-checked
 * before it is returned.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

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
import ru.gardetra.sbis.motivation.generated.PivShortFilter;
import ru.gardetra.sbis.motivation.generated.PivShortViewItem;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListWrapper;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.AchievementListMapper;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AchievementListModule_ProvideListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem>> {
  private final AchievementListModule module;

  // Resolved to an instance on each get, unlike the two providers below.
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  // Kept as a provider and forwarded unresolved, so an AchievementListWrapper is built only if the
  // module calls get on it.
  private final Provider<AchievementListWrapper> wrapperProvider;

  private final Provider<AchievementListMapper> mapperProvider;

  public AchievementListModule_ProvideListComponentViewModelFactory(AchievementListModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<AchievementListWrapper> wrapperProvider,
      Provider<AchievementListMapper> mapperProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.wrapperProvider = wrapperProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem> get() {
    // Only the owner is resolved here. Because wrapperProvider and mapperProvider are passed
    // through, building the view model does not by itself create a wrapper or mapper; only the
    // module's own get calls do.
    return provideListComponentViewModel(module, viewModelStoreOwnerProvider.get(), wrapperProvider, mapperProvider);
  }

  public static AchievementListModule_ProvideListComponentViewModelFactory create(
      AchievementListModule module, Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<AchievementListWrapper> wrapperProvider,
      Provider<AchievementListMapper> mapperProvider) {
    return new AchievementListModule_ProvideListComponentViewModelFactory(module, viewModelStoreOwnerProvider, wrapperProvider, mapperProvider);
  }

  // The static form takes the same mix of one instance and two providers, so a component can call
  // it with an owner it already holds.
  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem> provideListComponentViewModel(
      AchievementListModule instance, ViewModelStoreOwner viewModelStoreOwner,
      Provider<AchievementListWrapper> wrapperProvider,
      Provider<AchievementListMapper> mapperProvider) {
    // A null view model from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideListComponentViewModel(viewModelStoreOwner, wrapperProvider, mapperProvider));
  }
}
