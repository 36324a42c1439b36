/*
 * Adapts MainLockController_Factory to the MainLockAssistedFactory interface. A caller can then
 * build a MainLockController by passing only the fragment and a function that builds the view,
 * while the wrapped factory's providers supply every other dependency. Both static methods wrap
 * one new adapter in an InstanceFactory, so each get on the returned provider hands back that same
 * adapter.
 */
package ru.gardetra.sbis.login.lock.screens.main.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockController;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockController_Factory;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockFragment;
import ru.gardetra.sbis.login.lock.screens.main.ui.MainLockView;

@DaggerGenerated
public final class MainLockAssistedFactory_Impl implements MainLockAssistedFactory {
  private final MainLockController_Factory delegateFactory;

  public MainLockAssistedFactory_Impl(MainLockController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public MainLockController inject(MainLockFragment fragment,
      Function1<? super View, ? extends MainLockView> viewFactory) {
    // Both call-time arguments pass straight through to the delegate, which reads its own
    // providers again on every call.
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<MainLockAssistedFactory> create(
      MainLockController_Factory delegateFactory) {
    return InstanceFactory.create(new MainLockAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<MainLockAssistedFactory> createFactoryProvider(
      MainLockController_Factory delegateFactory) {
    return InstanceFactory.create(new MainLockAssistedFactory_Impl(delegateFactory));
  }
}
