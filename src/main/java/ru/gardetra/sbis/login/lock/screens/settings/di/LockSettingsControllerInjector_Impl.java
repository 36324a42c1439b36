/*
 * Implements the settings controller injector interface by forwarding to the controller factory.
 * The fragment and view-building function arrive at call time, while the store factory, router and
 * biometry controller come from the delegate's providers. The static creators wrap one instance,
 * so the provider they return hands out that same injector each time.
 */
package ru.gardetra.sbis.login.lock.screens.settings.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsController;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsController_Factory;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsFragment;
import ru.gardetra.sbis.login.lock.screens.settings.ui.LockSettingsView;

@DaggerGenerated
public final class LockSettingsControllerInjector_Impl implements LockSettingsControllerInjector {
  private final LockSettingsController_Factory delegateFactory;

  public LockSettingsControllerInjector_Impl(LockSettingsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * Every call yields a fresh controller, because the delegate constructs a new one on each get.
   */
  @Override
  public LockSettingsController inject(LockSettingsFragment controllerOwner,
      Function1<? super View, ? extends LockSettingsView> viewFactory) {
    return delegateFactory.get(controllerOwner, viewFactory);
  }

  public static Provider<LockSettingsControllerInjector> create(
      LockSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new LockSettingsControllerInjector_Impl(delegateFactory));
  }

  /**
   * Same single-instance wrapping as create, typed to Dagger's internal provider.
   */
  public static dagger.internal.Provider<LockSettingsControllerInjector> createFactoryProvider(
      LockSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new LockSettingsControllerInjector_Impl(delegateFactory));
  }
}
