/*
 * Creates lock settings controllers by joining the owning fragment and a view factory function,
 * both supplied per call, with a store factory, router and biometry controller drawn from
 * providers. get queries each provider once and defers to newInstance, which callers can also use
 * directly when they already hold all five values. Nothing is cached here, so repeated calls build
 * separate controllers, and the bindings behind the providers decide whether those controllers
 * share collaborators.
 */
package ru.gardetra.sbis.login.lock.screens.settings.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.lock.screens.settings.store.LockSettingsStoreFactory;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LockSettingsController_Factory {
  private final Provider<LockSettingsStoreFactory> storeFactoryProvider;

  private final Provider<LockSettingsRouter> routerProvider;

  private final Provider<BiometryController> biometryControllerProvider;

  public LockSettingsController_Factory(Provider<LockSettingsStoreFactory> storeFactoryProvider,
      Provider<LockSettingsRouter> routerProvider,
      Provider<BiometryController> biometryControllerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.biometryControllerProvider = biometryControllerProvider;
  }

  /**
   * The providers are read in argument order, store factory first and biometry controller last; an
   * exception from any of them stops construction before the controller exists.
   */
  public LockSettingsController get(LockSettingsFragment controllerOwner,
      Function1<? super View, ? extends LockSettingsView> viewFactory) {
    return newInstance(controllerOwner, viewFactory, storeFactoryProvider.get(), routerProvider.get(), biometryControllerProvider.get());
  }

  public static LockSettingsController_Factory create(
      Provider<LockSettingsStoreFactory> storeFactoryProvider,
      Provider<LockSettingsRouter> routerProvider,
      Provider<BiometryController> biometryControllerProvider) {
    return new LockSettingsController_Factory(storeFactoryProvider, routerProvider, biometryControllerProvider);
  }

  public static LockSettingsController newInstance(LockSettingsFragment controllerOwner,
      Function1<? super View, ? extends LockSettingsView> viewFactory,
      LockSettingsStoreFactory storeFactory, LockSettingsRouter router,
      BiometryController biometryController) {
    return new LockSettingsController(controllerOwner, viewFactory, storeFactory, router, biometryController);
  }
}
