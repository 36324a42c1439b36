/*
 * Builds PivSelectorController instances that need a Fragment supplied by the caller alongside six
 * injected dependencies. The class does not implement Factory because its get takes that Fragment
 * as an argument; the remaining values come from the stored providers. The empty scope metadata
 * means no scope is recorded, and each get call constructs a new controller through newInstance.
 */
package ru.gardetra.sbis.achievements.feature.selector.common.presentation;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple1;
import ru.gardetra.sbis.achievements.feature.selector.common.data.SelectorOpenData;
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.view.PivSelectorView;
import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStore;
import ru.gardetra.sbis.achievements.feature.selector.host.store.HostStore;
import ru.gardetra.sbis.crud4.ItemWithSection;
import ru.gardetra.sbis.crud4.ListComponentViewViewModel;
import ru.gardetra.sbis.list.view.item.Item;
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs;
import ru.gardetra.sbis.service.generated.PathModel;

/**
 * No scope name is given here, so nothing in this class caches the controller it builds.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PivSelectorController_Factory {
  // Supplies the PivSelectorView.Factory, which in the hierarchy graph comes from
  // HierarchyPivSelectorModule_ProvideViewFactoryFactory.
  private final Provider<PivSelectorView.Factory> viewFactoryProvider;

  private final Provider<HostStore> hostStoreProvider;

  private final Provider<PivSelectorStore> storeProvider;

  // The FragmentOpenArgs from this provider is passed to the controller in the parameter named
  // bottomBarPlaceholderArgs.
  private final Provider<FragmentOpenArgs> screenOpenArgsProvider;

  private final Provider<SelectorOpenData> openArgsProvider;

  // It must match the list view model type that the view factory binding receives, so both
  // controller and view can be handed the same model type.
  private final Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>> collectionViewModelProvider;

  // The constructor stores the providers only; the Fragment is not known until get is called.
  public PivSelectorController_Factory(Provider<PivSelectorView.Factory> viewFactoryProvider,
      Provider<HostStore> hostStoreProvider, Provider<PivSelectorStore> storeProvider,
      Provider<FragmentOpenArgs> screenOpenArgsProvider,
      Provider<SelectorOpenData> openArgsProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>> collectionViewModelProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.hostStoreProvider = hostStoreProvider;
    this.storeProvider = storeProvider;
    this.screenOpenArgsProvider = screenOpenArgsProvider;
    this.openArgsProvider = openArgsProvider;
    this.collectionViewModelProvider = collectionViewModelProvider;
  }

  // The caller-supplied fragment is combined with one value from each of the six providers,
  // resolved anew on every call.
  public PivSelectorController get(Fragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), hostStoreProvider.get(), storeProvider.get(), screenOpenArgsProvider.get(), openArgsProvider.get(), collectionViewModelProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the six providers in the same order.
  public static PivSelectorController_Factory create(
      Provider<PivSelectorView.Factory> viewFactoryProvider,
      Provider<HostStore> hostStoreProvider, Provider<PivSelectorStore> storeProvider,
      Provider<FragmentOpenArgs> screenOpenArgsProvider,
      Provider<SelectorOpenData> openArgsProvider,
      Provider<ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?>> collectionViewModelProvider) {
    return new PivSelectorController_Factory(viewFactoryProvider, hostStoreProvider, storeProvider, screenOpenArgsProvider, openArgsProvider, collectionViewModelProvider);
  }

  // Static form that accepts concrete values, so a caller that already holds them can build a
  // controller without any providers.
  public static PivSelectorController newInstance(Fragment fragment,
      PivSelectorView.Factory viewFactory, HostStore hostStore, PivSelectorStore store,
      FragmentOpenArgs bottomBarPlaceholderArgs, SelectorOpenData openArgs,
      ListComponentViewViewModel<ItemWithSection<Item<?, ? extends RecyclerView.ViewHolder>>, ?, ?, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ?> collectionViewModel) {
    // The raw ListComponentViewViewModel cast lets the wildcard-typed view model be passed as the
    // controller's constructor argument; the argument order follows the controller constructor
    // exactly.
    return new PivSelectorController(fragment, viewFactory, hostStore, store, bottomBarPlaceholderArgs, openArgs, (ListComponentViewViewModel) collectionViewModel);
  }
}
