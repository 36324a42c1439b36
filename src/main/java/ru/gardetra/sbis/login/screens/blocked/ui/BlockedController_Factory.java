/*
 * Builds a BlockedController from five values. Two are known only when the screen is created: the
 * fragment and a function that turns a View into a BlockedView. Three are injected: a store
 * factory, a router and the BlockedDataMode. This class implements no Dagger Factory interface
 * because its get method needs those two runtime arguments.
 */
package ru.gardetra.sbis.login.screens.blocked.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.blocked.store.BlockedStoreFactory;
import ru.gardetra.sbis.login.screens.blocked.store.data.BlockedDataMode;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlockedController_Factory {
  private final Provider<BlockedStoreFactory> storeFactoryProvider;

  private final Provider<BlockedRouter> routerProvider;

  private final Provider<BlockedDataMode> argsProvider;

  public BlockedController_Factory(Provider<BlockedStoreFactory> storeFactoryProvider,
      Provider<BlockedRouter> routerProvider, Provider<BlockedDataMode> argsProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.argsProvider = argsProvider;
  }

  // The provider values are fetched on every call, after the caller's arguments. All five values
  // reach newInstance in constructor order: fragment, viewFactory, storeFactory, router, args.
  public BlockedController get(BlockedFragment fragment,
      Function1<? super View, ? extends BlockedView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get(), argsProvider.get());
  }

  public static BlockedController_Factory create(Provider<BlockedStoreFactory> storeFactoryProvider,
      Provider<BlockedRouter> routerProvider, Provider<BlockedDataMode> argsProvider) {
    return new BlockedController_Factory(storeFactoryProvider, routerProvider, argsProvider);
  }

  public static BlockedController newInstance(BlockedFragment fragment,
      Function1<? super View, ? extends BlockedView> viewFactory, BlockedStoreFactory storeFactory,
      BlockedRouter router, BlockedDataMode args) {
    return new BlockedController(fragment, viewFactory, storeFactory, router, args);
  }
}
