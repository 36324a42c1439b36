/*
 * Creates RatingDetailLoadMiddleCommand instances, passing each one the RxBus the provider
 * supplies when get() is called.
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
public final class RatingDetailLoadMiddleCommand_Factory implements Factory<RatingDetailLoadMiddleCommand> {
  private final Provider<RxBus> rxBusProvider;

  public RatingDetailLoadMiddleCommand_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public RatingDetailLoadMiddleCommand get() {
    // The factory caches nothing, so every call yields a distinct command; whether the RxBus is
    // shared depends only on what rxBusProvider returns.
    return newInstance(rxBusProvider.get());
  }

  public static RatingDetailLoadMiddleCommand_Factory create(Provider<RxBus> rxBusProvider) {
    return new RatingDetailLoadMiddleCommand_Factory(rxBusProvider);
  }

  // Lets callers construct the command from a concrete RxBus without a provider; get() routes
  // through here, so both paths build the command the same way.
  public static RatingDetailLoadMiddleCommand newInstance(RxBus rxBus) {
    return new RatingDetailLoadMiddleCommand(rxBus);
  }
}
