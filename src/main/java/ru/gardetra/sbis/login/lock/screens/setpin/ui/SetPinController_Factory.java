/*
 * Builds set-pin controllers by combining two values known only at call time, the owning fragment
 * and a view factory function, with a store factory, router and case taken from injected
 * providers. get reads each provider once per call and forwards everything to newInstance, which
 * calls the controller constructor in a fixed argument order. How those providers are bound
 * decides whether controllers share the store factory, router or case.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.lock.screens.setpin.store.SetPinStoreFactory;
import ru.gardetra.sbis.login.lock.screens.setpin.store.data.SetPinCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SetPinController_Factory {
  private final Provider<SetPinStoreFactory> storeFactoryProvider;

  private final Provider<SetPinRouter> routerProvider;

  private final Provider<SetPinCase> caseProvider;

  public SetPinController_Factory(Provider<SetPinStoreFactory> storeFactoryProvider,
      Provider<SetPinRouter> routerProvider, Provider<SetPinCase> caseProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.caseProvider = caseProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the providers are read in the order store
   * factory, router, case, and one that throws stops the build before the constructor runs.
   */
  public SetPinController get(SetPinFragment controllerOwner,
      Function1<? super View, ? extends SetPinView> viewFactory) {
    return newInstance(controllerOwner, viewFactory, storeFactoryProvider.get(), routerProvider.get(), caseProvider.get());
  }

  public static SetPinController_Factory create(Provider<SetPinStoreFactory> storeFactoryProvider,
      Provider<SetPinRouter> routerProvider, Provider<SetPinCase> caseProvider) {
    return new SetPinController_Factory(storeFactoryProvider, routerProvider, caseProvider);
  }

  public static SetPinController newInstance(SetPinFragment controllerOwner,
      Function1<? super View, ? extends SetPinView> viewFactory, SetPinStoreFactory storeFactory,
      SetPinRouter router, SetPinCase setPinCase) {
    return new SetPinController(controllerOwner, viewFactory, storeFactory, router, setPinCase);
  }
}
