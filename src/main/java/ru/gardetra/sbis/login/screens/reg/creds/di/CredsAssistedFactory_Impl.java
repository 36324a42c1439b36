/*
 * Implements CredsAssistedFactory by forwarding each inject call to a CredsController_Factory.
 * That factory builds the CredsController from the fragment and a view-building function supplied
 * at call time. Both static creators wrap a single Impl in an InstanceFactory, so every get on the
 * returned provider yields that same object.
 */
package ru.gardetra.sbis.login.screens.reg.creds.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.reg.creds.CredsFragment;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsController;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsController_Factory;
import ru.gardetra.sbis.login.screens.reg.creds.ui.CredsView;

@DaggerGenerated
public final class CredsAssistedFactory_Impl implements CredsAssistedFactory {
  private final CredsController_Factory delegateFactory;

  public CredsAssistedFactory_Impl(CredsController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  /**
   * The fragment and viewFactory come from the caller rather than the graph, and are passed
   * through unchanged in the same order.
   */
  @Override
  public CredsController inject(CredsFragment fragment,
      Function1<? super View, ? extends CredsView> viewFactory) {
    return delegateFactory.get(fragment, viewFactory);
  }

  public static Provider<CredsAssistedFactory> create(CredsController_Factory delegateFactory) {
    return InstanceFactory.create(new CredsAssistedFactory_Impl(delegateFactory));
  }

  /**
   * This builds the same wrapper as create, but typed as dagger.internal.Provider instead of
   * javax.inject.Provider for callers that expect Dagger's own type.
   */
  public static dagger.internal.Provider<CredsAssistedFactory> createFactoryProvider(
      CredsController_Factory delegateFactory) {
    return InstanceFactory.create(new CredsAssistedFactory_Impl(delegateFactory));
  }
}
