/*
 * Adapts BlankController_Factory to the BlankControllerAssistedFactory interface: callers supply
 * the fragment and the view factory at call time, and the delegate combines them with its own
 * injected dependencies to build a BlankController. Both static helpers wrap one adapter instance
 * in an InstanceFactory, so every get() on the returned provider gives that same instance.
 */
package ru.gardetra.sbis.e_signatures.screens.blank.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankController;
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankController_Factory;
import ru.gardetra.sbis.e_signatures.screens.blank.mvi.BlankView;
import ru.gardetra.sbis.e_signatures.screens.blank.presentation.BlankFragment;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BlankControllerAssistedFactory_Impl implements BlankControllerAssistedFactory {
  private final BlankController_Factory delegateFactory;

  public BlankControllerAssistedFactory_Impl(BlankController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BlankController create(BlankFragment fragment,
      Function1<? super View, BlankView> viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static javax.inject.Provider<BlankControllerAssistedFactory> create(
      BlankController_Factory delegateFactory) {
    return InstanceFactory.create(new BlankControllerAssistedFactory_Impl(delegateFactory));
  }

  // Same as create, but typed as dagger.internal.Provider, which is the type the component's field
  // expects.
  public static Provider<BlankControllerAssistedFactory> createFactoryProvider(
      BlankController_Factory delegateFactory) {
    return InstanceFactory.create(new BlankControllerAssistedFactory_Impl(delegateFactory));
  }
}
