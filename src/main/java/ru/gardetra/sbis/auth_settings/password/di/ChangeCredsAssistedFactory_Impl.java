/*
 * Implements ChangeCredsAssistedFactory by forwarding to a ChangeCredsController_Factory. inject
 * passes the caller's fragment and view-building function to delegateFactory.get, which combines
 * them with the dependencies that factory already holds to produce a ChangeCredsController. Both
 * static methods wrap one new instance of this class in an InstanceFactory, so every get() on the
 * result returns that same object. They differ only in the Provider type they return.
 */
package ru.gardetra.sbis.auth_settings.password.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.auth_settings.password.ChangeCredsFragment;
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsController;
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsController_Factory;
import ru.gardetra.sbis.auth_settings.password.ui.ChangeCredsView;

@DaggerGenerated
public final class ChangeCredsAssistedFactory_Impl implements ChangeCredsAssistedFactory {
  private final ChangeCredsController_Factory delegateFactory;

  public ChangeCredsAssistedFactory_Impl(ChangeCredsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The fragment and the view function cannot come from the object graph, so the caller supplies
   * them on each call. All other controller dependencies come from delegateFactory.
   */
  @Override
  public ChangeCredsController inject(ChangeCredsFragment fragment,
      Function1<? super View, ? extends ChangeCredsView> function) {
    return delegateFactory.get(fragment, function);
  }

  public static Provider<ChangeCredsAssistedFactory> create(
      ChangeCredsController_Factory delegateFactory) {
    return InstanceFactory.create(new ChangeCredsAssistedFactory_Impl(delegateFactory));
  }

  /**
   * Returns Dagger's own Provider type, which matches the field type that
   * DaggerChangeCredsComponent stores.
   */
  public static dagger.internal.Provider<ChangeCredsAssistedFactory> createFactoryProvider(
      ChangeCredsController_Factory delegateFactory) {
    return InstanceFactory.create(new ChangeCredsAssistedFactory_Impl(delegateFactory));
  }
}
