/*
 * Assembles KpiViewController instances from seven dependencies: the KPI fragment, the MVI view
 * factory, the fragment open arguments, a list view model, the KPI store, the router and the host
 * store provider. The constructor keeps one provider per dependency. get() asks each provider for
 * a value in declaration order and passes the results to newInstance, which calls the controller
 * constructor. create(), the constructor and newInstance all take the dependencies in the same
 * order, so a change to one signature must be mirrored in the others.
 */
package ru.gardetra.sbis.motivation_screens.features.kpi.content.ui;

import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation.generated.KpiFilter;
import ru.gardetra.sbis.motivation.generated.KpiViewItem;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.store.KpiStore;
import ru.gardetra.sbis.motivation_screens.features.kpi.content.ui.view.KpiMVIView;
import ru.gardetra.sbis.motivation_screens.features.kpi.host.store.HostStoreProvider;
import ru.gardetra.sbis.service.generated.PathModel;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.kpi.content.di.KpiScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiViewController_Factory implements Factory<KpiViewController> {
  private final Provider<KpiFragment> fragmentProvider;

  private final Provider<KpiMVIView.Factory> viewFactoryProvider;

  private final Provider<FragmentOpenArgs> openArgsProvider;

  // The type arguments are the item wrapper, the filter, the view item, a path model over a
  // one-UUID tuple and a string map, and the one-UUID tuple again. The controller constructor
  // receives this value only through a raw cast.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> collectionVmProvider;

  private final Provider<KpiStore> storeProvider;

  private final Provider<KpiRouter> routerProvider;

  private final Provider<HostStoreProvider> hostStoreProvider;

  public KpiViewController_Factory(Provider<KpiFragment> fragmentProvider,
      Provider<KpiMVIView.Factory> viewFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> collectionVmProvider,
      Provider<KpiStore> storeProvider, Provider<KpiRouter> routerProvider,
      Provider<HostStoreProvider> hostStoreProvider) {
    this.fragmentProvider = fragmentProvider;
    this.viewFactoryProvider = viewFactoryProvider;
    this.openArgsProvider = openArgsProvider;
    this.collectionVmProvider = collectionVmProvider;
    this.storeProvider = storeProvider;
    this.routerProvider = routerProvider;
    this.hostStoreProvider = hostStoreProvider;
  }

  @Override
  public KpiViewController get() {
    // Each get() pulls values from all seven providers and builds a new controller. A failure in
    // any provider aborts construction before the controller constructor runs.
    return newInstance(fragmentProvider.get(), viewFactoryProvider.get(), openArgsProvider.get(), collectionVmProvider.get(), storeProvider.get(), routerProvider.get(), hostStoreProvider.get());
  }

  public static KpiViewController_Factory create(Provider<KpiFragment> fragmentProvider,
      Provider<KpiMVIView.Factory> viewFactoryProvider,
      Provider<FragmentOpenArgs> openArgsProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>>> collectionVmProvider,
      Provider<KpiStore> storeProvider, Provider<KpiRouter> routerProvider,
      Provider<HostStoreProvider> hostStoreProvider) {
    return new KpiViewController_Factory(fragmentProvider, viewFactoryProvider, openArgsProvider, collectionVmProvider, storeProvider, routerProvider, hostStoreProvider);
  }

  public static KpiViewController newInstance(KpiFragment fragment,
      KpiMVIView.Factory viewFactory, FragmentOpenArgs openArgs,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, KpiFilter, KpiViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> collectionVm,
      KpiStore store, KpiRouter router, HostStoreProvider hostStoreProvider) {
    // The raw ListComponentViewViewModel cast drops the five type arguments, so the value matches
    // whatever parameterization the KpiViewController constructor declares. The resulting
    // unchecked and rawtypes warnings are suppressed at class level.
    return new KpiViewController(fragment, viewFactory, openArgs, (ListComponentViewViewModel) collectionVm, store, router, hostStoreProvider);
  }
}
