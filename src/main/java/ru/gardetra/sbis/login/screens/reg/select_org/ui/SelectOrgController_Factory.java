/*
 * Creates SelectOrgController objects that mix values given at the call site with injected ones.
 * The caller passes the fragment and a function that turns an Android View into a SelectOrgView,
 * while the store factory and router come from providers held by this factory. It does not
 * implement Factory because its get needs those two caller-supplied values, so callers keep this
 * instance and call get once they have the fragment and view factory.
 */
package ru.gardetra.sbis.login.screens.reg.select_org.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.select_org.SelectOrgFragment;
import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelectOrgController_Factory {
  private final Provider<SelectOrgStoreFactory> storeFactoryProvider;

  private final Provider<SelectOrgRouter> routerProvider;

  public SelectOrgController_Factory(Provider<SelectOrgStoreFactory> storeFactoryProvider,
      Provider<SelectOrgRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Both providers are resolved on every call, so whether two controllers share a store factory
  // and router depends on how those providers are scoped.
  public SelectOrgController get(SelectOrgFragment fragment,
      Function1<? super View, ? extends SelectOrgView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static SelectOrgController_Factory create(
      Provider<SelectOrgStoreFactory> storeFactoryProvider, Provider<SelectOrgRouter> routerProvider) {
    return new SelectOrgController_Factory(storeFactoryProvider, routerProvider);
  }

  public static SelectOrgController newInstance(SelectOrgFragment fragment,
      Function1<? super View, ? extends SelectOrgView> viewFactory, SelectOrgStoreFactory storeFactory,
      SelectOrgRouter router) {
    // Argument order must match the controller constructor: fragment, view factory, store factory,
    // router.
    return new SelectOrgController(fragment, viewFactory, storeFactory, router);
  }
}
