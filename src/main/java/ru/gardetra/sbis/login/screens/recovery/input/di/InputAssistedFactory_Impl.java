/*
 * Implements InputAssistedFactory by forwarding each call to InputController_Factory. That factory
 * adds the store factory and router from its providers to the fragment and view factory given at
 * call time. create and createFactoryProvider wrap one instance in an InstanceFactory, so every
 * request through that provider returns the same object.
 */
package ru.gardetra.sbis.login.screens.recovery.input.di;

import android.view.View;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.login.screens.recovery.input.InputFragment;
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputController;
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputController_Factory;
import ru.gardetra.sbis.login.screens.recovery.input.ui.InputView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class InputAssistedFactory_Impl implements InputAssistedFactory {
  private final InputController_Factory delegateFactory;

  public InputAssistedFactory_Impl(InputController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public InputController inject(InputFragment fragment, Function1<? super View, ? extends InputView> viewFactory) {
    // Each call builds a new InputController, and nothing is cached here.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<InputAssistedFactory> create(InputController_Factory delegateFactory) {
    return InstanceFactory.create(new InputAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<InputAssistedFactory> createFactoryProvider(InputController_Factory delegateFactory) {
    // Builds the same wrapper as create and differs only in the declared Provider type.
    return InstanceFactory.create(new InputAssistedFactory_Impl(delegateFactory));
  }
}
