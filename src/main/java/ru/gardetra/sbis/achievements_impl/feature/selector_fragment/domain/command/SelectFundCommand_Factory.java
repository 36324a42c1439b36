/*
 * Supplies SelectFundCommand objects to injection, each built around the RxBus that the stored
 * provider returns. get() fetches the bus and forwards it to newInstance(), which calls the
 * constructor, and create() wraps a provider into a factory.
 */
package ru.gardetra.sbis.achievements_impl.feature.selector_fragment.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;

@ScopeMetadata("ru.gardetra.sbis.achievements_impl.feature.detail_fragment.di.AchievementsFragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectFundCommand_Factory implements Factory<SelectFundCommand> {
  private final Provider<RxBus> rxBusProvider;

  public SelectFundCommand_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public SelectFundCommand get() {
    // Nothing is cached here: every call builds a new command, so any reuse within the named scope
    // has to come from whatever wraps this factory.
    return newInstance(rxBusProvider.get());
  }

  public static SelectFundCommand_Factory create(Provider<RxBus> rxBusProvider) {
    return new SelectFundCommand_Factory(rxBusProvider);
  }

  public static SelectFundCommand newInstance(RxBus rxBus) {
    return new SelectFundCommand(rxBus);
  }
}
