/*
 * Builds NavigateToPayoutsCommand objects for Dagger: get asks the stored provider for an RxBus
 * and hands it to the command constructor through newInstance. Nothing is cached here, so every
 * get returns a new command.
 */
package ru.gardetra.sbis.motivation.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class NavigateToPayoutsCommand_Factory implements Factory<NavigateToPayoutsCommand> {
  private final Provider<RxBus> rxBusProvider;

  public NavigateToPayoutsCommand_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public NavigateToPayoutsCommand get() {
    // The bus is requested again on each call, so how many buses are shared depends on how the
    // provider is scoped.
    return newInstance(rxBusProvider.get());
  }

  public static NavigateToPayoutsCommand_Factory create(Provider<RxBus> rxBusProvider) {
    return new NavigateToPayoutsCommand_Factory(rxBusProvider);
  }

  public static NavigateToPayoutsCommand newInstance(RxBus rxBus) {
    return new NavigateToPayoutsCommand(rxBus);
  }
}
