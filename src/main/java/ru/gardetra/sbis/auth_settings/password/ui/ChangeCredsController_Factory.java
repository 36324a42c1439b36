/*
 * Creates ChangeCredsController objects from two kinds of input: the fragment and the
 * view-building function come from the caller at call time, while the store factory and router
 * come from injected providers. Because get takes these two arguments, this class does not
 * implement Dagger's Factory and cannot serve as a plain Provider. Each call builds a fresh
 * controller.
 */
package ru.gardetra.sbis.auth_settings.password.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.auth_settings.password.ChangeCredsFragment;
import ru.gardetra.sbis.auth_settings.password.store.ChangeCredsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ChangeCredsController_Factory {
  private final Provider<ChangeCredsStoreFactory> storeFactoryProvider;

  private final Provider<ChangeCredsRouter> routerProvider;

  public ChangeCredsController_Factory(Provider<ChangeCredsStoreFactory> storeFactoryProvider,
      Provider<ChangeCredsRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * The fragment and the View-to-ChangeCredsView function pass straight through, and only the two
   * providers are resolved here, store factory first and then router, once per call.
   */
  public ChangeCredsController get(ChangeCredsFragment fragment,
      Function1<? super View, ? extends ChangeCredsView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static ChangeCredsController_Factory create(
      Provider<ChangeCredsStoreFactory> storeFactoryProvider,
      Provider<ChangeCredsRouter> routerProvider) {
    return new ChangeCredsController_Factory(storeFactoryProvider, routerProvider);
  }

  public static ChangeCredsController newInstance(ChangeCredsFragment fragment,
      Function1<? super View, ? extends ChangeCredsView> viewFactory,
      ChangeCredsStoreFactory storeFactory, ChangeCredsRouter router) {
    return new ChangeCredsController(fragment, viewFactory, storeFactory, router);
  }
}
