/*
 * Supplies the RatingsListView.Factory for the rating list screen by combining the fragment, the
 * list-component view model and a Boolean toolbar flag in RatingListModule.provideViewFactory. All
 * three dependencies are resolved on each get() call before the module is invoked. The static
 * provideViewFactory method takes them as plain values, so it can be called directly with already
 * resolved arguments.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.di;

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
import ru.gardetra.sbis.motivation_screens.features.ratings.list.RatingsListFragment;
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.view.RatingsListView;

/**
 * The QualifierMetadata entry records that a javax.inject.Named qualifier is used in this binding.
 * Renaming it in the module therefore changes which key Dagger matches.
 */
@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.list.di.RatingListScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingListModule_ProvideViewFactoryFactory implements Factory<RatingsListView.Factory> {
  private final RatingListModule module;

  private final Provider<RatingsListFragment> fragmentProvider;

  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingListFilter, RatingListViewItem>> listComponentProvider;

  // Supplies the flag passed to the module as innerToolbarIsVisible. It is held as a boxed Boolean
  // provider.
  private final Provider<Boolean> innerToolbarIsVisibleProvider;

  public RatingListModule_ProvideViewFactoryFactory(RatingListModule module,
      Provider<RatingsListFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingListFilter, RatingListViewItem>> listComponentProvider,
      Provider<Boolean> innerToolbarIsVisibleProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.listComponentProvider = listComponentProvider;
    this.innerToolbarIsVisibleProvider = innerToolbarIsVisibleProvider;
  }

  @Override
  public RatingsListView.Factory get() {
    // innerToolbarIsVisibleProvider.get() is auto-unboxed into the boolean parameter of
    // provideViewFactory. A null Boolean from that provider would therefore throw a
    // NullPointerException here, before the module is called.
    return provideViewFactory(module, fragmentProvider.get(), listComponentProvider.get(), innerToolbarIsVisibleProvider.get());
  }

  public static RatingListModule_ProvideViewFactoryFactory create(RatingListModule module,
      Provider<RatingsListFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingListFilter, RatingListViewItem>> listComponentProvider,
      Provider<Boolean> innerToolbarIsVisibleProvider) {
    return new RatingListModule_ProvideViewFactoryFactory(module, fragmentProvider, listComponentProvider, innerToolbarIsVisibleProvider);
  }

  public static RatingsListView.Factory provideViewFactory(RatingListModule instance,
      RatingsListFragment fragment,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingListFilter, RatingListViewItem> listComponent,
      boolean innerToolbarIsVisible) {
    // The raw cast drops the generic arguments so the value is accepted by the module method's
    // parameter type without a compile-time generic check. The suppressed unchecked and rawtypes
    // warnings cover this. A null view factory from the module fails with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(fragment, (ListComponentViewViewModel) listComponent, innerToolbarIsVisible));
  }
}
