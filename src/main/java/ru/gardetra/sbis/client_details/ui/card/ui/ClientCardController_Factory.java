/*
 * Builds a ClientCardController by combining two values supplied at the call site, a Fragment and
 * a ClientScreenMode, with five dependencies pulled from Dagger providers held in fields. The
 * instance is made once through create, then get is called with the runtime arguments. get
 * resolves every provider and hands everything to newInstance, which calls the controller
 * constructor. The class does not implement Dagger's Factory because its product needs arguments
 * that the object graph cannot supply.
 */
package ru.gardetra.sbis.client_details.ui.card.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.client_details.ui.card.di.ClientCardDependencies;
import ru.gardetra.sbis.client_details.ui.card.model.ClientScreenMode;
import ru.gardetra.sbis.client_details.ui.card.store.ClientCardStoreFactory;
import ru.gardetra.sbis.common.util.NetworkUtils;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ClientCardController_Factory {
  private final Provider<Function1<? super View, ? extends ClientCardView>> viewFactoryProvider;

  private final Provider<ClientCardStoreFactory> clientCardStoreFactoryProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ClientCardRouter> routerProvider;

  private final Provider<ClientCardDependencies> cardDependenciesProvider;

  // Stores the providers without calling them, so no dependency is resolved until get runs.
  public ClientCardController_Factory(
      Provider<Function1<? super View, ? extends ClientCardView>> viewFactoryProvider,
      Provider<ClientCardStoreFactory> clientCardStoreFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ClientCardRouter> routerProvider,
      Provider<ClientCardDependencies> cardDependenciesProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.clientCardStoreFactoryProvider = clientCardStoreFactoryProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.routerProvider = routerProvider;
    this.cardDependenciesProvider = cardDependenciesProvider;
  }

  public static ClientCardController_Factory create(
      Provider<Function1<? super View, ? extends ClientCardView>> viewFactoryProvider,
      Provider<ClientCardStoreFactory> clientCardStoreFactoryProvider,
      Provider<NetworkUtils> networkUtilsProvider, Provider<ClientCardRouter> routerProvider,
      Provider<ClientCardDependencies> cardDependenciesProvider) {
    return new ClientCardController_Factory(viewFactoryProvider, clientCardStoreFactoryProvider, networkUtilsProvider, routerProvider, cardDependenciesProvider);
  }

  // Static path that bypasses the providers. Arguments reach the constructor in exactly this
  // order, so the parameter order must match ClientCardController's constructor.
  public static ClientCardController newInstance(Fragment fragment, ClientScreenMode mode,
      Function1<? super View, ? extends ClientCardView> viewFactory,
      ClientCardStoreFactory clientCardStoreFactory, NetworkUtils networkUtils,
      ClientCardRouter router, ClientCardDependencies cardDependencies) {
    return new ClientCardController(fragment, mode, viewFactory, clientCardStoreFactory, networkUtils, router, cardDependencies);
  }

  public ClientCardController get(Fragment fragment, ClientScreenMode mode) {
    // Each call invokes get on all five providers anew, so whether two controllers share a view
    // factory, store factory or router depends on how those providers are scoped.
    return newInstance(fragment, mode, viewFactoryProvider.get(), clientCardStoreFactoryProvider.get(), networkUtilsProvider.get(), routerProvider.get(), cardDependenciesProvider.get());
  }
}
