/*
 * Builds LoginsController from two values given at call time, the fragment and a function from its
 * root View to a LoginsView, plus a LoginsStoreFactory and a LoginsRouter read from Dagger
 * providers. It implements no Factory interface, because get needs arguments the graph cannot
 * supply; an assisted factory passes them in.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.ui;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment;
import ru.gardetra.sbis.login.screens.recovery.logins.store.LoginsStoreFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginsController_Factory {
  private final Provider<LoginsStoreFactory> storeFactoryProvider;

  private final Provider<LoginsRouter> routerProvider;

  public LoginsController_Factory(Provider<LoginsStoreFactory> storeFactoryProvider, Provider<LoginsRouter> routerProvider) {
    this.storeFactoryProvider = storeFactoryProvider;
    this.routerProvider = routerProvider;
  }

  // Both providers are read on every call, and the four values go to the constructor in the order
  // fragment, view factory, store factory, router.
  public LoginsController get(LoginsFragment fragment, Function1<? super View, ? extends LoginsView> viewFactory) {
    return newInstance(fragment, viewFactory, storeFactoryProvider.get(), routerProvider.get());
  }

  public static LoginsController_Factory create(Provider<LoginsStoreFactory> storeFactoryProvider, Provider<LoginsRouter> routerProvider) {
    return new LoginsController_Factory(storeFactoryProvider, routerProvider);
  }

  public static LoginsController newInstance(LoginsFragment fragment, Function1<? super View, ? extends LoginsView> viewFactory, LoginsStoreFactory storeFactory, LoginsRouter router) {
    return new LoginsController(fragment, viewFactory, storeFactory, router);
  }
}
