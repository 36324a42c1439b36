/*
 * Builds an InputController from the fragment and view factory supplied by the caller, plus an
 * InputStoreFactory and an InputRouter fetched from providers on each call. Because get takes
 * arguments, this class implements no Factory interface. InputAssistedFactory_Impl reaches it
 * through its inject method.
 */
package ru.gardetra.sbis.login.screens.recovery.input.ui;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment;
import ru.gardetra.sbis.login.screens.recovery.input.store.InputStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InputController_Factory {
  private final Provider<InputStoreFactory> storeFactoryProvider;

  private final Provider<InputRouter> routerProvider;

  public InputController_Factory(Provider<InputStoreFactory> storeFactoryProvider, Provider<InputRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  public InputController get(InputFragment fragment, Function1<? super View, ? extends InputView> viewFactory) {
    // Each controller gets its own store factory and router as returned at this moment.
    // InputRouter_Factory returns a new router every time.
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static InputController_Factory create(Provider<InputStoreFactory> storeFactoryProvider, Provider<InputRouter> routerProvider) {
    return new InputController_Factory(storeFactoryProvider, routerProvider);
  }

  public static InputController newInstance(InputFragment fragment, Function1<? super View, ? extends InputView> viewFactory, InputStoreFactory storeFactory, InputRouter router) {
    // The argument order must match the InputController constructor.
    return new InputController(fragment, viewFactory, storeFactory, router);
  }
}
