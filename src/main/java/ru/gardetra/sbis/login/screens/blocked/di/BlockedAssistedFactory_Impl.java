/*
 * Implements the assisted factory for the blocked-user screen controller by wrapping a
 * BlockedController_Factory. Callers receive a Provider built by InstanceFactory, whose get()
 * returns the one BlockedAssistedFactory_Impl made in that create call. Each inject call on that
 * instance then obtains a controller from the delegate.
 */
package ru.gardetra.sbis.login.screens.blocked.di;

import android.view.View;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.login.screens.blocked.BlockedFragment;
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedController;
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedController_Factory;
import ru.gardetra.sbis.login.screens.blocked.ui.BlockedView;

/**
 * Passes the runtime fragment and view factory on to BlockedController_Factory, which supplies the
 * controller's other dependencies.
 */
@DaggerGenerated
public final class BlockedAssistedFactory_Impl implements BlockedAssistedFactory {
  private final BlockedController_Factory delegateFactory;

  BlockedAssistedFactory_Impl(BlockedController_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public BlockedController inject(BlockedFragment fragment,
      Function1<? super View, ? extends BlockedView> viewFactory) {
    // Arguments go to the delegate in the same order they arrive: the fragment first, then the
    // view factory.
    return delegateFactory.get(fragment, viewFactory);
  }

  /**
   * create and createFactoryProvider wrap the same kind of instance. They differ only in the
   * Provider type they return: javax.inject for create, Dagger's own for createFactoryProvider.
   * Each call makes a new BlockedAssistedFactory_Impl.
   */
  public static Provider<BlockedAssistedFactory> create(BlockedController_Factory delegateFactory) {
    return InstanceFactory.create(new BlockedAssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<BlockedAssistedFactory> createFactoryProvider(
      BlockedController_Factory delegateFactory) {
    return InstanceFactory.create(new BlockedAssistedFactory_Impl(delegateFactory));
  }
}
