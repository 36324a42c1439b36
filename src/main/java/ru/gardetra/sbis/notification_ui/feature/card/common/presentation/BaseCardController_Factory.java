/*
 * Builds a card controller that needs a fragment known only at call time, together with three
 * dependencies resolved from the graph. The constructor stores providers for the view factory,
 * store factory and router. get takes the fragment, pulls one value from each provider and hands
 * all four to newInstance, which calls the controller constructor. Nothing is cached here, so each
 * get call builds a new controller.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.presentation;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.notification_ui.feature.card.common.presentation.view.BaseCardView;
import ru.gardetra.sbis.notification_ui.feature.card.common.store.BaseCardStoreFactory;

/**
 * Dagger assisted factory for {@link BaseCardController}.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BaseCardController_Factory {
  /**
   * Supplies the function that turns a root View into the card view, and is read again on every
   * get call.
   */
  private final Provider<Function1<? super View, ? extends BaseCardView>> viewFactoryProvider;

  private final Provider<BaseCardStoreFactory> storeFactoryProvider;

  private final Provider<BaseCardRouter> routerProvider;

  public BaseCardController_Factory(
      Provider<Function1<? super View, ? extends BaseCardView>> viewFactoryProvider,
      Provider<BaseCardStoreFactory> storeFactoryProvider, Provider<BaseCardRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public static BaseCardController_Factory create(
      Provider<Function1<? super View, ? extends BaseCardView>> viewFactoryProvider,
      Provider<BaseCardStoreFactory> storeFactoryProvider, Provider<BaseCardRouter> routerProvider) {
    return new BaseCardController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static BaseCardController newInstance(BaseFragment fragment,
      Function1<? super View, ? extends BaseCardView> viewFactory, BaseCardStoreFactory storeFactory,
      BaseCardRouter router) {
    return new BaseCardController(fragment, viewFactory, storeFactory, router);
  }

  /**
   * The fragment cannot be injected, so this class takes it as a get argument instead of
   * implementing a no-argument provider method.
   */
  public BaseCardController get(BaseFragment fragment) {
    return newInstance(fragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }
}
