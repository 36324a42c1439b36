/*
 * Supplies OpenAchievementsCommand objects, each built around an RxBus taken from the injected
 * provider at the moment get() is called. create wraps a provider into the factory, and
 * newInstance takes a bus that is already resolved.
 */
package ru.gardetra.sbis.motivation.badges.badgeslist.domain;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
public final class OpenAchievementsCommand_Factory implements Factory<OpenAchievementsCommand> {
  private final Provider<RxBus> rxBusProvider;

  public OpenAchievementsCommand_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public OpenAchievementsCommand get() {
    // A new command is built on every call; whether commands share one bus depends on how the
    // RxBus provider is bound.
    return newInstance(rxBusProvider.get());
  }

  public static OpenAchievementsCommand_Factory create(Provider<RxBus> rxBusProvider) {
    return new OpenAchievementsCommand_Factory(rxBusProvider);
  }

  public static OpenAchievementsCommand newInstance(RxBus rxBus) {
    return new OpenAchievementsCommand(rxBus);
  }
}
