/*
 * Builds a MainFragmentController from a host Fragment that the caller passes in, plus four
 * dependencies drawn from Providers. Because get() needs that Fragment argument, the class can't
 * implement the no-argument Factory interface, so it offers get(Fragment) instead. Each get()
 * reads all four providers afresh and passes everything to newInstance, which calls the
 * controller's constructor, so every call yields a new controller.
 */
package ru.gardetra.sbis.base.app.ui.main.main.fragment.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.base.app.ui.main.main.fragment.store.MainFragmentStoreFactory;
import ru.gardetra.sbis.v_checker.contract.RecommendedUpdateManagerFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainFragmentController_Factory {
  /**
   * Supplies a function from View to MainFragmentView; the wildcards let the provider hold a
   * function that accepts any supertype of View and returns any subtype of MainFragmentView.
   */
  private final Provider<Function1<? super View, ? extends MainFragmentView>> viewFactoryProvider;

  private final Provider<MainFragmentStoreFactory> storeFactoryProvider;

  private final Provider<MainFragmentRouter> routerProvider;

  private final Provider<RecommendedUpdateManagerFactory> recommendedUpdFactoryProvider;

  public MainFragmentController_Factory(
      Provider<Function1<? super View, ? extends MainFragmentView>> viewFactoryProvider,
      Provider<MainFragmentStoreFactory> storeFactoryProvider,
      Provider<MainFragmentRouter> routerProvider,
      Provider<RecommendedUpdateManagerFactory> recommendedUpdFactoryProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.recommendedUpdFactoryProvider = recommendedUpdFactoryProvider;
  }

  public MainFragmentController get(Fragment hostFragment) {
    // Arguments go in newInstance's parameter order: host Fragment first, then view factory, store
    // factory, router and update-manager factory, each fetched from its provider on this call.
    return newInstance(hostFragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), recommendedUpdFactoryProvider.get());
  }

  public static MainFragmentController_Factory create(
      Provider<Function1<? super View, ? extends MainFragmentView>> viewFactoryProvider,
      Provider<MainFragmentStoreFactory> storeFactoryProvider,
      Provider<MainFragmentRouter> routerProvider,
      Provider<RecommendedUpdateManagerFactory> recommendedUpdFactoryProvider) {
    return new MainFragmentController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, recommendedUpdFactoryProvider);
  }

  /**
   * Takes every dependency directly, for callers that already hold them, and calls the constructor
   * with the same argument order.
   */
  public static MainFragmentController newInstance(Fragment hostFragment,
      Function1<? super View, ? extends MainFragmentView> viewFactory,
      MainFragmentStoreFactory storeFactory, MainFragmentRouter router,
      RecommendedUpdateManagerFactory recommendedUpdateManagerFactory) {
    return new MainFragmentController(hostFragment, viewFactory, storeFactory, router, recommendedUpdateManagerFactory);
  }
}
