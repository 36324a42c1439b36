/*
 * Creates the list view model for the PIV type selector from the host fragment and a mapper
 * provider, through the module's provideListComponentViewModel. It is scoped to the PIV type
 * selector, and the component wraps it so that one view model is built and reused for the
 * component's lifetime. It is the last link of the chain: fragment and mapper in, typed list view
 * model out.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.di;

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
import ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.mapper.PivTypeItemMapper;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.piv_card.generated.TypeFilter;
import ru.gardetra.sbis.piv_card.generated.TypeViewItem;
import ru.gardetra.sbis.service.generated.PathModel;

@ScopeMetadata("ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.di.PivTypeSelectorScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PivTypeSelectorModule_ProvideListComponentViewModelFactory implements Factory<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TypeFilter, TypeViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> {
  private final PivTypeSelectorModule module;

  private final Provider<Fragment> fragmentProvider;

  // Kept as a Provider rather than a resolved mapper, because the module method takes the provider
  // itself.
  private final Provider<PivTypeItemMapper> mapperProvider;

  public PivTypeSelectorModule_ProvideListComponentViewModelFactory(
      PivTypeSelectorModule module, Provider<Fragment> fragmentProvider,
      Provider<PivTypeItemMapper> mapperProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TypeFilter, TypeViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> get() {
    // Unlike the fragment, which is resolved here, the mapper provider is passed through
    // unresolved. The module therefore decides when, and how often, to obtain a mapper. Because
    // the component supplies a cached provider, every get() on it yields the same mapper.
    return provideListComponentViewModel(module, fragmentProvider.get(), mapperProvider);
  }

  public static PivTypeSelectorModule_ProvideListComponentViewModelFactory create(
      PivTypeSelectorModule module, Provider<Fragment> fragmentProvider,
      Provider<PivTypeItemMapper> mapperProvider) {
    return new PivTypeSelectorModule_ProvideListComponentViewModelFactory(module, fragmentProvider, mapperProvider);
  }

  public static ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, TypeFilter, TypeViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> provideListComponentViewModel(
      PivTypeSelectorModule instance, Fragment fragment, Provider<PivTypeItemMapper> mapper) {
    // Throws NullPointerException if the module returns null, so getViewModel on the component
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideListComponentViewModel(fragment, mapper));
  }
}
