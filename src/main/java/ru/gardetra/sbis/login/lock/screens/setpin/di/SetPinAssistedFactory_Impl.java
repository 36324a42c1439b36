/*
 * Adapts the assisted-injection factory interface onto the set-pin controller factory. The caller
 * supplies the fragment that owns the controller and a function that builds the view from an
 * Android View, and the delegate's providers supply every other dependency. Both static creators
 * wrap one instance, so each lookup through the returned provider yields that same factory object.
 */
package ru.gardetra.sbis.login.lock.screens.setpin.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinController;
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinController_Factory;
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinFragment;
import ru.gardetra.sbis.login.lock.screens.setpin.ui.SetPinView;

@DaggerGenerated
public final class SetPinAssistedFactory_Impl implements SetPinAssistedFactory {
  private final SetPinController_Factory delegateFactory;

  public SetPinAssistedFactory_Impl(SetPinController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Passes both runtime arguments through unchanged, and each call builds a new controller because
   * the delegate constructs one per get.
   */
  @Override
  public SetPinController inject(SetPinFragment controllerOwner,
      Function1<? super View, ? extends SetPinView> viewFactory) {
    return delegateFactory.get(controllerOwner, viewFactory);
  }

  public static Provider<SetPinAssistedFactory> create(SetPinController_Factory delegateFactory) {
    return InstanceFactory.create(new SetPinAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Same single-instance wrapping as create, but typed to Dagger's internal Provider.
   */
  public static dagger.internal.Provider<SetPinAssistedFactory> createFactoryProvider(
      SetPinController_Factory delegateFactory) {
    return InstanceFactory.create(new SetPinAssistedFactory_Impl(delegateFactory));
  }
}
