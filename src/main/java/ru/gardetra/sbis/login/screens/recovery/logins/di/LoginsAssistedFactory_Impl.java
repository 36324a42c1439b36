/*
 * Implements LoginsAssistedFactory by forwarding each call to LoginsController_Factory. That
 * factory combines the fragment and view factory given at call time with the dependencies it takes
 * from its own providers. create and createFactoryProvider wrap one instance in an
 * InstanceFactory, so every request through that provider returns the same object.
 */
package ru.gardetra.sbis.login.screens.recovery.logins.di;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.recovery.logins.LoginsFragment;
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsController;
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsController_Factory;
import ru.gardetra.sbis.login.screens.recovery.logins.ui.LoginsView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class LoginsAssistedFactory_Impl implements LoginsAssistedFactory {
  private final LoginsController_Factory delegateFactory;

  public LoginsAssistedFactory_Impl(LoginsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LoginsController inject(LoginsFragment fragment, Function1<? super View, ? extends LoginsView> viewFactory) {
    // Each call builds a new LoginsController, and nothing is cached here.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<LoginsAssistedFactory> create(LoginsController_Factory delegateFactory) {
    return InstanceFactory.create(new LoginsAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<LoginsAssistedFactory> createFactoryProvider(LoginsController_Factory delegateFactory) {
    // Builds the same wrapper as create and differs only in the declared Provider type.
    return InstanceFactory.create(new LoginsAssistedFactory_Impl(delegateFactory));
  }
}
