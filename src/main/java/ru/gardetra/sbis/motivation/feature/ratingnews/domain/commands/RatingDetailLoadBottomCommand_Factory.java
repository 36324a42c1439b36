/*
 * Creates RatingDetailLoadBottomCommand instances, each built around the RxBus the provider
 * returns at that moment.
 */
package ru.gardetra.sbis.motivation.feature.ratingnews.domain.commands;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RatingDetailLoadBottomCommand_Factory implements Factory<RatingDetailLoadBottomCommand> {
  private final Provider<RxBus> rxBusProvider;

  public RatingDetailLoadBottomCommand_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public RatingDetailLoadBottomCommand get() {
    // A new command is constructed on every call, because the factory keeps no instance of its
    // own; sharing one command would need a scoping wrapper around this factory.
    return newInstance(rxBusProvider.get());
  }

  public static RatingDetailLoadBottomCommand_Factory create(Provider<RxBus> rxBusProvider) {
    return new RatingDetailLoadBottomCommand_Factory(rxBusProvider);
  }

  // Static entry point that builds the command directly from an RxBus already in hand, without
  // going through the provider.
  public static RatingDetailLoadBottomCommand newInstance(RxBus rxBus) {
    return new RatingDetailLoadBottomCommand(rxBus);
  }
}
