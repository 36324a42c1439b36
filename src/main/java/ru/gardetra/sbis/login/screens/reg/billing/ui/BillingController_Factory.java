/*
 * Builds BillingController from the fragment and a function from its root View to a BillingView,
 * supplied by the caller, together with a BillingStoreFactory and a BillingRouter taken from
 * Dagger providers. BillingAssistedFactory_Impl keeps one of these and forwards each inject call
 * to get. It implements no Factory interface because get takes arguments the graph cannot supply.
 */
package ru.gardetra.sbis.login.screens.reg.billing.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.billing.BillingFragment;
import ru.gardetra.sbis.login.screens.reg.billing.store.BillingStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BillingController_Factory {
  private final Provider<BillingStoreFactory> storeFactoryProvider;

  private final Provider<BillingRouter> routerProvider;

  public BillingController_Factory(Provider<BillingStoreFactory> storeFactoryProvider,
      Provider<BillingRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public BillingController get(BillingFragment fragment,
      Function1<? super View, ? extends BillingView> viewFactory) {
    // Each call reads both providers and passes the four values in constructor order: fragment,
    // view factory, store factory, router.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static BillingController_Factory create(
      Provider<BillingStoreFactory> storeFactoryProvider, Provider<BillingRouter> routerProvider) {
    return new BillingController_Factory(storeFactoryProvider, routerProvider);
  }

  public static BillingController newInstance(BillingFragment fragment,
      Function1<? super View, ? extends BillingView> viewFactory, BillingStoreFactory storeFactory,
      BillingRouter router) {
    return new BillingController(fragment, viewFactory, storeFactory, router);
  }
}
