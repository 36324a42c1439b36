/*
 * Builds RatingDetailsView.Factory from the fragment and the list view-model through
 * RatingDetailsModule.provideViewFactory. Both inputs are resolved on each get() call, and
 * resolving the list component runs the list-holder path again. The static helper passes the
 * view-model on as a raw type. A null view factory is rejected.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.di;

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
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.RatingDetailsFragment;
import ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.view.RatingDetailsView;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.ratings.detail.di.RatingDetailsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailsModule_ProvideViewFactoryFactory implements Factory<RatingDetailsView.Factory> {
  private final RatingDetailsModule module;

  private final Provider<RatingDetailsFragment> fragmentProvider;

  // Holds the same fully parameterised view-model type that the list-holder factory produces, so
  // the two can be wired together directly.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem>> listComponentProvider;

  public RatingDetailsModule_ProvideViewFactoryFactory(RatingDetailsModule module,
      Provider<RatingDetailsFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem>> listComponentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.listComponentProvider = listComponentProvider;
  }

  // The fragment is resolved before the list component, in argument order, and both are resolved
  // before provideViewFactory is called.
  @Override
  public RatingDetailsView.Factory get() {
    return provideViewFactory(module, fragmentProvider.get(), listComponentProvider.get());
  }

  public static RatingDetailsModule_ProvideViewFactoryFactory create(RatingDetailsModule module,
      Provider<RatingDetailsFragment> fragmentProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem>> listComponentProvider) {
    return new RatingDetailsModule_ProvideViewFactoryFactory(module, fragmentProvider, listComponentProvider);
  }

  // The list component is cast to the raw ListComponentViewViewModel before it is passed on, so
  // the call compiles without the type arguments matching exactly. The class-level
  // @SuppressWarnings covers the unchecked and rawtypes warnings this causes. A null result throws
  // a NullPointerException.
  public static RatingDetailsView.Factory provideViewFactory(RatingDetailsModule instance,
      RatingDetailsFragment fragment,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, RatingDetailsFilter, RatingDetailsViewItem> listComponent) {
    return Preconditions.checkNotNullFromProvides(instance.provideViewFactory(fragment, (ListComponentViewViewModel) listComponent));
  }
}
