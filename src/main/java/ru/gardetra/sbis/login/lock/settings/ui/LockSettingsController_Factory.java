/*
 * Builds LockSettingsController objects from two arguments the caller supplies (the fragment, and
 * a function that turns a View into a LockSettingsView) plus three dependencies fetched from
 * providers when get runs. get pulls the store factory, router and biometry controller from their
 * providers and hands everything to the static newInstance, which is the only place the
 * constructor is called. create is a static shortcut for the constructor.
 */
package ru.gardetra.sbis.login.lock.settings.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.lock.settings.store.LockSettingsStoreFactory;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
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

  // No Factory interface is implemented because this get needs two runtime arguments. Each call
  // asks every provider once, in the order store factory, router, biometry controller, so a
  // provider that throws stops the call before the controller is constructed.
  public LockSettingsController get(Fragment fragment,
      Function1<? super View, ? extends LockSettingsView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get(), biometryControllerProvider.get());
  }

  public static LockSettingsController_Factory create(
      Provider<LockSettingsStoreFactory> storeFactoryProvider,
      Provider<LockSettingsRouter> routerProvider,
      Provider<BiometryController> biometryControllerProvider) {
    return new LockSettingsController_Factory(storeFactoryProvider, routerProvider, biometryControllerProvider);
  }

  public static LockSettingsController newInstance(Fragment fragment,
      Function1<? super View, ? extends LockSettingsView> viewFactory, LockSettingsStoreFactory storeFactory,
      LockSettingsRouter router, BiometryController biometryController) {
    return new LockSettingsController(fragment, viewFactory, storeFactory, router, biometryController);
  }
}
