/*
 * Builds RepresentativeCreateController objects from two sources: the caller supplies the root
 * Fragment, and injected providers supply the other three arguments. The providers are stored by
 * the constructor or by create. get(rootFragment) reads each provider once and passes the fragment
 * and the three values to newInstance, which calls the controller constructor. Because get needs
 * an argument, the class does not implement Factory.
 */
package ru.gardetra.sbis.clients_representative_create.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.clients_representative_create.store.RepresentativeCreateStoreFactory;
import ru.gardetra.sbis.clients_representative_create.ui.router.RepresentativeCreateRouter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
@SuppressWarnings("unchecked")
public final class RepresentativeCreateController_Factory {
  /**
   * Holds a function from View to RepresentativeCreateView. The function itself is passed to the
   * controller and never applied here, so this class creates no view.
   */
  private final Provider<Function1<? super View, ? extends RepresentativeCreateView>> viewFactoryProvider;

  private final Provider<RepresentativeCreateStoreFactory> representativeCreateStoreFactoryProvider;

  private final Provider<RepresentativeCreateRouter> routerProvider;

  public RepresentativeCreateController_Factory(
      Provider<Function1<? super View, ? extends RepresentativeCreateView>> viewFactoryProvider,
      Provider<RepresentativeCreateStoreFactory> representativeCreateStoreFactoryProvider,
      Provider<RepresentativeCreateRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.representativeCreateStoreFactoryProvider = representativeCreateStoreFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static RepresentativeCreateController_Factory create(
      Provider<Function1<? super View, ? extends RepresentativeCreateView>> viewFactoryProvider,
      Provider<RepresentativeCreateStoreFactory> representativeCreateStoreFactoryProvider,
      Provider<RepresentativeCreateRouter> routerProvider) {
    return new RepresentativeCreateController_Factory(viewFactoryProvider, representativeCreateStoreFactoryProvider, routerProvider);
  }

  public static RepresentativeCreateController newInstance(Fragment rootFragment,
      Function1<? super View, ? extends RepresentativeCreateView> viewFactory,
      RepresentativeCreateStoreFactory representativeCreateStoreFactory,
      RepresentativeCreateRouter router) {
    return new RepresentativeCreateController(rootFragment, viewFactory, representativeCreateStoreFactory, router);
  }

  /**
   * Nothing is cached: each call creates a new controller, so passing the same fragment twice
   * yields two separate controllers.
   */
  public RepresentativeCreateController get(Fragment rootFragment) {
    return newInstance(rootFragment, viewFactoryProvider.get(), representativeCreateStoreFactoryProvider.get(), routerProvider.get());
  }
}
