/*
 * Supplies MotivationFeatureHostViewController instances from five injected providers: the host
 * fragment, its store factory, the router, the scroll helper and the delegate. The providers are
 * captured once, through the constructor or create(). Each get() call then resolves all five and
 * passes them in constructor order to newInstance. Nothing is memoized here, so whether the
 * fragment or router is shared between controllers depends entirely on the providers supplied.
 */
package ru.gardetra.sbis.motivation_screens.features.common.feature_host.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.MotivationFeatureHostFragment;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.contract.MotivationFeatureHostDelegate;
import ru.gardetra.sbis.motivation_screens.features.common.feature_host.store.MotivationFeatureHostStoreFactory;

@ScopeMetadata("ru.gardetra.sbis.motivation_screens.features.common.feature_host.di.MotivationFeatureHostScope")
@QualifierMetadata
@DaggerGenerated
public final class MotivationFeatureHostViewController_Factory implements Factory<MotivationFeatureHostViewController> {
  /**
   * Held as providers rather than values, so each dependency is resolved only when get() runs, not
   * when this factory is built.
   */
  private final Provider<MotivationFeatureHostFragment> fragmentProvider;

  private final Provider<MotivationFeatureHostStoreFactory> storeFactoryProvider;

  private final Provider<MotivationFeatureHostRouter> routerProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<MotivationFeatureHostDelegate> delegateProvider;

  public MotivationFeatureHostViewController_Factory(
      Provider<MotivationFeatureHostFragment> fragmentProvider,
      Provider<MotivationFeatureHostStoreFactory> storeFactoryProvider,
      Provider<MotivationFeatureHostRouter> routerProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<MotivationFeatureHostDelegate> delegateProvider) {
    this.fragmentProvider = fragmentProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public MotivationFeatureHostViewController get() {
    // Arguments follow the constructor's parameter order, so adding or reordering constructor
    // parameters needs the same change here, in create() and in newInstance.
    return newInstance(fragmentProvider.get(), storeFactoryProvider.get(), routerProvider.get(), scrollHelperProvider.get(), delegateProvider.get());
  }

  /**
   * Static entry point for wiring code; it only stores the providers and calls none of them.
   */
  public static MotivationFeatureHostViewController_Factory create(
      Provider<MotivationFeatureHostFragment> fragmentProvider,
      Provider<MotivationFeatureHostStoreFactory> storeFactoryProvider,
      Provider<MotivationFeatureHostRouter> routerProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<MotivationFeatureHostDelegate> delegateProvider) {
    return new MotivationFeatureHostViewController_Factory(fragmentProvider, storeFactoryProvider, routerProvider, scrollHelperProvider, delegateProvider);
  }

  public static MotivationFeatureHostViewController newInstance(
      MotivationFeatureHostFragment fragment, MotivationFeatureHostStoreFactory storeFactory,
      MotivationFeatureHostRouter router, ScrollHelper scrollHelper,
      MotivationFeatureHostDelegate delegate) {
    return new MotivationFeatureHostViewController(fragment, storeFactory, router, scrollHelper, delegate);
  }
}
