/*
 * Assisted-injection factory for CredsController: the store factory and router come from injected
 * providers, while the fragment and a function mapping a View to a CredsView are supplied by
 * whoever calls get. It does not implement Dagger's Factory interface because get needs those
 * runtime arguments, which a no-argument get() could not receive.
 */
package ru.gardetra.sbis.login.screens.reg.creds.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.creds.store.CredsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CredsController_Factory {
  private final Provider<CredsStoreFactory> storeFactoryProvider;

  private final Provider<CredsRouter> routerProvider;

  public CredsController_Factory(Provider<CredsStoreFactory> storeFactoryProvider,
      Provider<CredsRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public CredsController get(CredsFragment fragment,
      Function1<? super View, ? extends CredsView> view) {
    // Caller-supplied arguments come first, then one fresh value from each provider, matching the
    // CredsController constructor order.
    return newInstance(fragment, view, storeFactoryProvider.get(), routerProvider.get());
  }

  public static CredsController_Factory create(
      Provider<CredsStoreFactory> storeFactoryProvider, Provider<CredsRouter> routerProvider) {
    return new CredsController_Factory(storeFactoryProvider, routerProvider);
  }

  public static CredsController newInstance(CredsFragment fragment,
      Function1<? super View, ? extends CredsView> view, CredsStoreFactory storeFactory,
      CredsRouter router) {
    return new CredsController(fragment, view, storeFactory, router);
  }
}
