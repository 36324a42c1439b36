/*
 * Produces SelectFundFolderCommand instances through the same three entry points as the other
 * command factories: create() stores an RxBus provider, get() resolves it and constructs, and
 * newInstance() constructs from a bus the caller already holds.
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
public final class SelectFundFolderCommand_Factory implements Factory<SelectFundFolderCommand> {
  private final Provider<RxBus> rxBusProvider;

  public SelectFundFolderCommand_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public SelectFundFolderCommand get() {
    // The bus is requested from the provider on each call rather than once in the constructor, so
    // the provider's own binding decides whether commands share one bus.
    return newInstance(rxBusProvider.get());
  }

  public static SelectFundFolderCommand_Factory create(Provider<RxBus> rxBusProvider) {
    return new SelectFundFolderCommand_Factory(rxBusProvider);
  }

  public static SelectFundFolderCommand newInstance(RxBus rxBus) {
    return new SelectFundFolderCommand(rxBus);
  }
}
