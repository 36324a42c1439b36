/*
 * Builds MainLockController objects from two values known only at call time, the MainLockFragment
 * and a function that turns a View into a MainLockView. Five more values come from providers: the
 * single-user-mode flag, the store factory, the router, the biometry controller and the lock
 * interactor provider. It does not implement Factory because its get takes arguments, so
 * MainLockAssistedFactory_Impl wraps it and callers reach it through
 * MainLockAssistedFactory.inject. Each get call reads all five providers again and constructs a
 * new controller.
 */
package ru.gardetra.sbis.login.lock.screens.main.ui;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.common.contract.LockInteractor;
import ru.gardetra.sbis.login.lock.screens.main.store.MainLockStoreFactory;
import ru.gardetra.sbis.verification_decl.lockscreen.BiometryController;

@DaggerGenerated
@QualifierMetadata("ru.gardetra.sbis.login.lock.di.modules.IsSingleUserMode")
@ScopeMetadata
public final class MainLockController_Factory {
  /**
   * Bound under the IsSingleUserMode qualifier recorded above the class. It is unboxed in get, so
   * a null here throws NullPointerException.
   */
  private final Provider<Boolean> isSingleUserModeProvider;

  private final Provider<MainLockStoreFactory> storeFactoryProvider;

  private final Provider<MainLockRouter> routerProvider;

  private final Provider<BiometryController> biometryControllerProvider;

  private final Provider<LockInteractor.Provider> interactorProvider;

  public MainLockController_Factory(Provider<Boolean> isSingleUserModeProvider,
      Provider<MainLockStoreFactory> storeFactoryProvider, Provider<MainLockRouter> routerProvider,
      Provider<BiometryController> biometryControllerProvider,
      Provider<LockInteractor.Provider> interactorProvider) {
    this.isSingleUserModeProvider = isSingleUserModeProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
    this.biometryControllerProvider = biometryControllerProvider;
    this.interactorProvider = interactorProvider;
  }

  public MainLockController get(MainLockFragment fragment,
      Function1<? super View, ? extends MainLockView> viewFactory) {
    // The call-time arguments come first, followed by the provider values in constructor order.
    return newInstance(fragment, viewFactory, isSingleUserModeProvider.get(), storeFactoryProvider.get(), routerProvider.get(), biometryControllerProvider.get(), interactorProvider.get());
  }

  public static MainLockController_Factory create(Provider<Boolean> isSingleUserModeProvider,
      Provider<MainLockStoreFactory> storeFactoryProvider, Provider<MainLockRouter> routerProvider,
      Provider<BiometryController> biometryControllerProvider,
      Provider<LockInteractor.Provider> interactorProvider) {
    return new MainLockController_Factory(isSingleUserModeProvider, storeFactoryProvider, routerProvider, biometryControllerProvider, interactorProvider);
  }

  /**
   * Mirrors the MainLockController constructor parameter for parameter, so a change to that
   * constructor has to be reflected both here and in get.
   */
  public static MainLockController newInstance(MainLockFragment fragment,
      Function1<? super View, ? extends MainLockView> viewFactory, boolean isSingleUserMode,
      MainLockStoreFactory storeFactory, MainLockRouter router,
      BiometryController biometryController, LockInteractor.Provider interactor) {
    return new MainLockController(fragment, viewFactory, isSingleUserMode, storeFactory, router, biometryController, interactor);
  }
}
