/*
 * Builds PetitionsListController instances by combining two values known only at run time, a
 * fragment and a View-to-PetitionsListView function, with five values taken from providers. This
 * class does not implement Dagger's Factory interface because its get method needs those run-time
 * arguments. PetitionsListControllerAssistedFactory_Impl holds one instance and forwards its
 * create calls here. The static create method builds this factory from the providers. The static
 * newInstance method builds a controller without any providers.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.mvi;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.PetitionsListFragment;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.petitions.ui.item.PetitionsListMapper;
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PetitionsListController_Factory {
  /**
   * Each of the five provider fields is read anew on every get call. Nothing is cached in this
   * class.
   */
  private final Provider<SelectionHost> selectionHostProvider;

  private final Provider<SelectionNavigationController> navigationControllerProvider;

  private final Provider<SelectionToolbarController> toolbarControllerProvider;

  private final Provider<PetitionsListStoreFactory> storeFactoryProvider;

  private final Provider<PetitionsListMapper> mapperProvider;

  /**
   * The constructor only stores the providers. No provider is queried until get is called.
   */
  public PetitionsListController_Factory(Provider<SelectionHost> selectionHostProvider,
      Provider<SelectionNavigationController> navigationControllerProvider,
      Provider<SelectionToolbarController> toolbarControllerProvider,
      Provider<PetitionsListStoreFactory> storeFactoryProvider,
      Provider<PetitionsListMapper> mapperProvider) {
    this.selectionHostProvider = selectionHostProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * The providers are queried in field order: selection host, navigation controller, toolbar
   * controller, store factory, then mapper. A failure in any of them stops the call, and no
   * controller is built.
   */
  public PetitionsListController get(PetitionsListFragment fragment,
      Function1<? super View, PetitionsListView> viewFactory) {
    // The value from mapperProvider is passed to newInstance as the itemMapper argument.
    return newInstance(fragment, viewFactory, selectionHostProvider.get(), navigationControllerProvider.get(), toolbarControllerProvider.get(), storeFactoryProvider.get(), mapperProvider.get());
  }

  public static PetitionsListController_Factory create(
      Provider<SelectionHost> selectionHostProvider,
      Provider<SelectionNavigationController> navigationControllerProvider,
      Provider<SelectionToolbarController> toolbarControllerProvider,
      Provider<PetitionsListStoreFactory> storeFactoryProvider,
      Provider<PetitionsListMapper> mapperProvider) {
    return new PetitionsListController_Factory(selectionHostProvider, navigationControllerProvider, toolbarControllerProvider, storeFactoryProvider, mapperProvider);
  }

  /**
   * The parameter order matches the PetitionsListController constructor exactly. Reordering
   * parameters here without changing that constructor would pass values into the wrong slots
   * wherever two parameters share a type.
   */
  public static PetitionsListController newInstance(PetitionsListFragment fragment,
      Function1<? super View, PetitionsListView> viewFactory, SelectionHost selectionHost,
      SelectionNavigationController navigationController,
      SelectionToolbarController toolbarController, PetitionsListStoreFactory storeFactory,
      PetitionsListMapper itemMapper) {
    return new PetitionsListController(fragment, viewFactory, selectionHost, navigationController, toolbarController, storeFactory, itemMapper);
  }
}
