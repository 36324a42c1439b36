/*
 * Builds EnterPoaControllerFactory objects for Dagger from five providers: the selection host, the
 * navigation and toolbar controllers, the POA store factory and the POA list mapper. Each get call
 * pulls one value from every provider and hands the five values to newInstance, which calls the
 * constructor positionally. Whether those values are shared between calls depends on the providers
 * passed to create, not on this class. The static create and newInstance methods let the graph
 * build the factory, or a single instance, without going through get.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.crypto_operation.features.selection2.features.enter.poa.mvi.EnterPoaStoreFactory;
import ru.gardetra.sbis.crypto_operation.features.selection2.features.list.poas.ui.item.PoasListMapper;
import ru.gardetra.sbis.crypto_operation.features.selection2.mvi.SelectionHost;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.navigation.SelectionNavigationController;
import ru.gardetra.sbis.crypto_operation.features.selection2.ui.toolbar.SelectionToolbarController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class EnterPoaControllerFactory_Factory implements Factory<EnterPoaControllerFactory> {
  /**
   * Providers are stored instead of values, so no dependency is resolved while this factory is
   * built, only when get runs.
   */
  private final Provider<SelectionHost> selectionHostProvider;

  private final Provider<SelectionNavigationController> navigationControllerProvider;

  private final Provider<SelectionToolbarController> toolbarControllerProvider;

  private final Provider<EnterPoaStoreFactory> storeFactoryProvider;

  private final Provider<PoasListMapper> mapperProvider;

  public EnterPoaControllerFactory_Factory(Provider<SelectionHost> selectionHostProvider,
      Provider<SelectionNavigationController> navigationControllerProvider,
      Provider<SelectionToolbarController> toolbarControllerProvider,
      Provider<EnterPoaStoreFactory> storeFactoryProvider,
      Provider<PoasListMapper> mapperProvider) {
    this.selectionHostProvider = selectionHostProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.toolbarControllerProvider = toolbarControllerProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public EnterPoaControllerFactory get() {
    // Providers are queried left to right in constructor-parameter order, so any side effects of
    // resolving them happen in that order. A new EnterPoaControllerFactory is returned on every
    // call.
    return newInstance(selectionHostProvider.get(), navigationControllerProvider.get(), toolbarControllerProvider.get(), storeFactoryProvider.get(), mapperProvider.get());
  }

  public static EnterPoaControllerFactory_Factory create(
      Provider<SelectionHost> selectionHostProvider,
      Provider<SelectionNavigationController> navigationControllerProvider,
      Provider<SelectionToolbarController> toolbarControllerProvider,
      Provider<EnterPoaStoreFactory> storeFactoryProvider,
      Provider<PoasListMapper> mapperProvider) {
    return new EnterPoaControllerFactory_Factory(selectionHostProvider, navigationControllerProvider, toolbarControllerProvider, storeFactoryProvider, mapperProvider);
  }

  /**
   * Arguments are forwarded positionally, so their order has to match the
   * EnterPoaControllerFactory constructor's parameter list.
   */
  public static EnterPoaControllerFactory newInstance(SelectionHost selectionHost,
      SelectionNavigationController navigationController,
      SelectionToolbarController toolbarController, EnterPoaStoreFactory storeFactory,
      PoasListMapper mapper) {
    return new EnterPoaControllerFactory(selectionHost, navigationController, toolbarController, storeFactory, mapper);
  }
}
