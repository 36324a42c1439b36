/*
 * Supplies RxOpenCommand objects to Dagger by holding a provider of the RxBus and, on each get()
 * call, pulling a bus from it and passing it to the command's constructor. The ScopeMetadata names
 * AchievementsSectionScope, but the factory itself keeps no cached command.
 */
package ru.gardetra.sbis.achievements_impl.feature.achievements_section.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.achievements_section.di.AchievementsSectionScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RxOpenCommand_Factory implements Factory<RxOpenCommand> {
  private final Provider<RxBus> rxBusProvider;

  public RxOpenCommand_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public RxOpenCommand get() {
    // The bus is fetched only at this moment, and a new command is built on every call.
    return newInstance(rxBusProvider.get());
  }

  public static RxOpenCommand_Factory create(Provider<RxBus> rxBusProvider) {
    return new RxOpenCommand_Factory(rxBusProvider);
  }

  public static RxOpenCommand newInstance(RxBus rxBus) {
    return new RxOpenCommand(rxBus);
  }
}
