/*
 * Supplies OvertimeController objects whose parent Fragment is chosen by the caller at call time.
 * The view factory, store factory and router come from injected providers. The Fragment is not
 * stored here: it is only passed on to the controller, and each get call builds a new controller.
 */
package ru.gardetra.sbis.calendar.create_overtime.ui;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.calendar.create_overtime.store.OvertimeStoreFactory;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OvertimeController_Factory {
  /**
   * Holds a function that maps a View to an OvertimeView. It is passed to the controller unchanged
   * and is not called here.
   */
  private final Provider<Function1<? super View, ? extends OvertimeView>> viewFactoryProvider;

  private final Provider<OvertimeStoreFactory> storeFactoryProvider;

  private final Provider<OvertimeRouter> routerProvider;

  public OvertimeController_Factory(Provider<Function1<? super View, ? extends OvertimeView>> viewFactoryProvider,
      Provider<OvertimeStoreFactory> storeFactoryProvider, Provider<OvertimeRouter> routerProvider) {
    this.viewFactoryProvider = viewFactoryProvider;
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * The Fragment is passed straight through to newInstance, and the three providers are asked for
   * new values on every call.
   */
  public OvertimeController get(Fragment parentFragment) {
    return newInstance(parentFragment, viewFactoryProvider.get(), storeFactoryProvider.get(), routerProvider.get());
  }

  public static OvertimeController_Factory create(
      Provider<Function1<? super View, ? extends OvertimeView>> viewFactoryProvider,
      Provider<OvertimeStoreFactory> storeFactoryProvider, Provider<OvertimeRouter> routerProvider) {
    return new OvertimeController_Factory(viewFactoryProvider, storeFactoryProvider, routerProvider);
  }

  public static OvertimeController newInstance(Fragment parentFragment,
      Function1<? super View, ? extends OvertimeView> viewFactory, OvertimeStoreFactory storeFactory,
      OvertimeRouter router) {
    return new OvertimeController(parentFragment, viewFactory, storeFactory, router);
  }
}
