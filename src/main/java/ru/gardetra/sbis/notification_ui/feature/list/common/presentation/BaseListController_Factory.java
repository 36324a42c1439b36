/*
 * Creates BaseListController objects by pairing an owner fragment, supplied when the controller is
 * requested, with five dependencies drawn from injected providers. get pulls one value from each
 * provider on every call, in constructor order: view factory, store factory, router, scroll
 * helper, selection helper. It then passes them with the owner to newInstance, which calls the
 * controller constructor directly. The class keeps no state besides the providers, so whether two
 * controllers share a dependency depends entirely on the provider passed in.
 */
package ru.gardetra.sbis.notification_ui.feature.list.common.presentation;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.base_components.adapter.selectable.SelectionHelper;
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.common.util.scroll.ScrollHelper;
import ru.gardetra.sbis.base_components.BaseFragment;
import ru.gardetra.sbis.notification_ui.feature.list.common.presentation.view.BaseListView;
import ru.gardetra.sbis.notification_ui.feature.list.common.store.BaseListStoreFactory;

/**
 * Unlike BaseListStoreFactory_Factory, this does not implement Factory. The controller needs the
 * owning BaseFragment, which is known only at call time, so callers pass it to get.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BaseListController_Factory {
  // Supplies the function that builds a BaseListView from an Android View; the controller receives
  // the function itself, not a built view.
  private final Provider<Function1<? super View, ? extends BaseListView>> viewFactoryProvider;

  private final Provider<BaseListStoreFactory> storeFactoryProvider;

  private final Provider<BaseListRouter> routerProvider;

  private final Provider<ScrollHelper> scrollHelperProvider;

  private final Provider<SelectionHelper<UniversalBindingItem>> selectionHelperProvider;

  public BaseListController_Factory(
      Provider<Function1<? super View, ? extends BaseListView>> viewFactoryProvider,
      Provider<BaseListStoreFactory> storeFactoryProvider, Provider<BaseListRouter> routerProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<SelectionHelper<UniversalBindingItem>> selectionHelperProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.scrollHelperProvider = scrollHelperProvider;
    this.selectionHelperProvider = selectionHelperProvider;
  }

  public static BaseListController_Factory create(
      Provider<Function1<? super View, ? extends BaseListView>> viewFactoryProvider,
      Provider<BaseListStoreFactory> storeFactoryProvider, Provider<BaseListRouter> routerProvider,
      Provider<ScrollHelper> scrollHelperProvider,
      Provider<SelectionHelper<UniversalBindingItem>> selectionHelperProvider) {
    return new BaseListController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider, scrollHelperProvider, selectionHelperProvider);
  }

  // Bypasses the providers entirely, so callers can pass ready objects; the owner is not checked
  // for null here.
  public static BaseListController newInstance(BaseFragment owner,
      Function1<? super View, ? extends BaseListView> viewFactory,
      BaseListStoreFactory storeFactory, BaseListRouter router, ScrollHelper scrollHelper,
      SelectionHelper<UniversalBindingItem> selectionHelper) {
    return new BaseListController(owner, viewFactory, storeFactory, router, scrollHelper, selectionHelper);
  }

  // Each call yields a new controller, and the providers are queried again every time, so a
  // provider that does not memoize gives each controller its own instance.
  public BaseListController get(BaseFragment owner) {
    return newInstance(owner, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get(), scrollHelperProvider.get(), selectionHelperProvider.get());
  }
}
