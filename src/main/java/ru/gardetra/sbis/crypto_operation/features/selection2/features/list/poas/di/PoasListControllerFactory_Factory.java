/*
 * Provides PoasListControllerFactory objects built from six provider-supplied dependencies. These
 * are a selection host, navigation and toolbar controllers, a store factory, an item mapper and a
 * placeholder factory. Unlike the petitions controller, the built object needs no run-time
 * arguments, so this class implements Dagger's Factory and its get method takes no parameters. The
 * static create method builds this factory from the six providers. The static newInstance method
 * builds the object directly without them.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.mvi.PoasListStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.PoaPlaceholderFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item.PoasListMapper;
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PoasListControllerFactory_Factory implements Factory<PoasListControllerFactory> {
  /**
   * Each of the six provider fields is queried on every get call. No result is kept between calls.
   */
  private final Provider<SelectionHost> selectionHostProvider;

  private final Provider<SelectionNavigationController> navigationControllerProvider;

  private final Provider<SelectionToolbarController> toolbarControllerProvider;

  private final Provider<PoasListStoreFactory> storeFactoryProvider;

  private final Provider<PoasListMapper> mapperProvider;

  private final Provider<PoaPlaceholderFactory> placeholderFactoryProvider;

  /**
   * The constructor only stores the providers. Queries happen later, in get.
   */
  public PoasListControllerFactory_Factory(Provider<SelectionHost> selectionHostProvider,
      Provider<SelectionNavigationController> navigationControllerProvider,
      Provider<SelectionToolbarController> toolbarControllerProvider,
      Provider<PoasListStoreFactory> storeFactoryProvider, Provider<PoasListMapper> mapperProvider,
      Provider<PoaPlaceholderFactory> placeholderFactoryProvider) {
    this.selectionHostProvider = selectionHostProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.mapperProvider = mapperProvider;
    this.placeholderFactoryProvider = placeholderFactoryProvider;
  }

  @Override
  public PoasListControllerFactory get() {
    // The providers are queried left to right in field order. If any provider fails, no
    // PoasListControllerFactory is built, and the providers after it are not queried.
    return newInstance(selectionHostProvider.get(), navigationControllerProvider.get(), toolbarControllerProvider.get(), storeFactoryProvider.get(), mapperProvider.get(), placeholderFactoryProvider.get());
  }

  public static PoasListControllerFactory_Factory create(
      Provider<SelectionHost> selectionHostProvider,
      Provider<SelectionNavigationController> navigationControllerProvider,
      Provider<SelectionToolbarController> toolbarControllerProvider,
      Provider<PoasListStoreFactory> storeFactoryProvider, Provider<PoasListMapper> mapperProvider,
      Provider<PoaPlaceholderFactory> placeholderFactoryProvider) {
    // Two calls with the same providers return two separate factory objects. Nothing here is
    // shared between them.
    return new PoasListControllerFactory_Factory(selectionHostProvider, navigationControllerProvider, toolbarControllerProvider, storeFactoryProvider, mapperProvider, placeholderFactoryProvider);
  }

  /**
   * The parameters follow the PoasListControllerFactory constructor order. The value from
   * mapperProvider arrives as itemMapper. If the constructor is reordered, this method and the
   * call in get must change with it.
   */
  public static PoasListControllerFactory newInstance(SelectionHost selectionHost,
      SelectionNavigationController navigationController,
      SelectionToolbarController toolbarController, PoasListStoreFactory storeFactory,
      PoasListMapper itemMapper, PoaPlaceholderFactory placeholderFactory) {
    return new PoasListControllerFactory(selectionHost, navigationController, toolbarController, storeFactory, itemMapper, placeholderFactory);
  }
}
