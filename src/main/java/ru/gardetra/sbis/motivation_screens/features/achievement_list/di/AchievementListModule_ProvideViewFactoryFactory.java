/*
 * Supplies AchievementListView.Factory by calling AchievementListModule.provideViewFactory with
 * the root fragment, a list view model, toolbar data, a LifecycleOwner and a flag for hiding
 * navigation. The list view model is typed by section-wrapped list items, PivShortFilter and
 * PivShortViewItem, and the wrapper factory in this package works with the same PivShortFilter
 * type. Every get resolves all five providers afresh, and the result is checked for null and not
 * stored.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di;

import androidx.lifecycle.LifecycleOwner;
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
import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListToolbarData;
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view.AchievementListView;

/**
 * Фабрика для создания компоненты view.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.achievement_list.di.AchievementListScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AchievementListModule_ProvideViewFactoryFactory implements Factory<AchievementListView.Factory> {
  private final AchievementListModule module;

  private final Provider<AchievementListFragment> rootFragmentProvider;

  // Items are ItemWithSection values wrapping an Item of any data type with any
  // RecyclerView.ViewHolder subtype, and these nested wildcards are why the value is later passed
  // as a raw type.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem>> listComponentProvider;

  private final Provider<AchievementListToolbarData> toolbarDataProvider;

  private final Provider<LifecycleOwner> lifecycleOwnerProvider;

  // Held as Provider<Boolean> because providers need an object type, while the static method takes
  // a primitive boolean, so a null Boolean from this provider throws NullPointerException on
  // unboxing in get.
  private final Provider<Boolean> needHideNavigationProvider;

  public AchievementListModule_ProvideViewFactoryFactory(AchievementListModule module,
      Provider<AchievementListFragment> rootFragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem>> listComponentProvider,
      Provider<AchievementListToolbarData> toolbarDataProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Boolean> needHideNavigationProvider) {
    this.module = module;
    this.rootFragmentProvider = rootFragmentProvider;
    this.listComponentProvider = listComponentProvider;
    this.toolbarDataProvider = toolbarDataProvider;
    this.lifecycleOwnerProvider = lifecycleOwnerProvider;
    this.needHideNavigationProvider = needHideNavigationProvider;
  }

  @Override
  public AchievementListView.Factory get() {
    // The root fragment is resolved first, followed by the list component, the toolbar data, the
    // lifecycle owner and the navigation flag.
    return provideViewFactory(module, rootFragmentProvider.get(), listComponentProvider.get(), toolbarDataProvider.get(), lifecycleOwnerProvider.get(), needHideNavigationProvider.get());
  }

  public static AchievementListModule_ProvideViewFactoryFactory create(
      AchievementListModule module, Provider<AchievementListFragment> rootFragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem>> listComponentProvider,
      Provider<AchievementListToolbarData> toolbarDataProvider,
      Provider<LifecycleOwner> lifecycleOwnerProvider,
      Provider<Boolean> needHideNavigationProvider) {
    return new AchievementListModule_ProvideViewFactoryFactory(module, rootFragmentProvider, listComponentProvider, toolbarDataProvider, lifecycleOwnerProvider, needHideNavigationProvider);
  }

  public static AchievementListView.Factory provideViewFactory(AchievementListModule instance,
      AchievementListFragment rootFragment,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem> listComponent,
      AchievementListToolbarData toolbarData, LifecycleOwner lifecycleOwner,
      boolean needHideNavigation) {
    // The view model is passed as a raw ListComponentViewViewModel, an unchecked conversion that
    // the class-level rawtypes and unchecked suppressions cover, and a null view factory from the
    // module ends in NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(rootFragment, (ListComponentViewViewModel) listComponent, toolbarData, lifecycleOwner, needHideNavigation));
  }
}
