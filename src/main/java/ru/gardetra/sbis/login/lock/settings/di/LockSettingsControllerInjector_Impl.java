/*
 * Implements assisted injection for LockSettingsController. Callers supply the Fragment and a
 * function that builds a LockSettingsView from an Android View, and the delegate factory supplies
 * the rest. create wraps one injector in an InstanceFactory, so the resulting provider hands back
 * that same injector on every get.
 */
package ru.gardetra.sbis.login.lock.settings.di;

import android.view.View;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.lock.settings.ui.LockSettingsController;
import ru.gardetra.sbis.login.lock.settings.ui.LockSettingsController_Factory;
import ru.gardetra.sbis.login.lock.settings.ui.LockSettingsView;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LockSettingsControllerInjector_Impl implements LockSettingsControllerInjector {
  private final LockSettingsController_Factory delegateFactory;

  public LockSettingsControllerInjector_Impl(LockSettingsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public LockSettingsController inject(
      Fragment fragment,
      Function1<? super View, ? extends LockSettingsView> factory) {
    // Both runtime arguments pass straight through to the delegate factory unchanged.
    return delegateFactory.get(fragment, factory);
  }

  public static Provider<LockSettingsControllerInjector> create(
      LockSettingsController_Factory delegateFactory) {
    return InstanceFactory.create(new LockSettingsControllerInjector_Impl(delegateFactory));
  }
}
