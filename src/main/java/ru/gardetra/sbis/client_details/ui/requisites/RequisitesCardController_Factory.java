/*
 * Builds RequisitesCardController instances by mixing two values the caller supplies at call time,
 * the fragment and the requisites open mode, with three values read from providers. The component
 * holds one instance of this class, and the injector calls get for every controller it hands out.
 */
package ru.gardetra.sbis.client_details.ui.requisites;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.client_details.ui.host.router.ClientsTransitionOpenMode;
import ru.gardetra.sbis.client_details.ui.requisites.store.RequisitesCardStoreFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RequisitesCardController_Factory {
  private final Provider<Function1<? super View, ? extends RequisitesCardView>> viewFactoryProvider;

  private final Provider<RequisitesCardStoreFactory> storeFactoryProvider;

  private final Provider<RequisitesRouter> routerProvider;

  public RequisitesCardController_Factory(
      Provider<Function1<? super View, ? extends RequisitesCardView>> viewFactoryProvider,
      Provider<RequisitesCardStoreFactory> storeFactoryProvider,
      Provider<RequisitesRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Only stores the providers; nothing is resolved until get is called.
  public static RequisitesCardController_Factory create(
      Provider<Function1<? super View, ? extends RequisitesCardView>> viewFactoryProvider,
      Provider<RequisitesCardStoreFactory> storeFactoryProvider,
      Provider<RequisitesRouter> routerProvider) {
    return new RequisitesCardController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  // Passes all five values straight to the constructor without reading any provider.
  public static RequisitesCardController newInstance(Fragment fragment,
      ClientsTransitionOpenMode.Requisites openMode,
      Function1<? super View, ? extends RequisitesCardView> viewFactory,
      RequisitesCardStoreFactory storeFactory, RequisitesRouter router) {
    return new RequisitesCardController(fragment, openMode, viewFactory, storeFactory, router);
  }

  // Each call creates a new controller. The store factory and router come from providers the
  // component caches, so controllers from one component share them.
  public RequisitesCardController get(Fragment fragment,
      ClientsTransitionOpenMode.Requisites openMode) {
    return newInstance(fragment, openMode, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }
}
