/*
 * Creates SelectPivFolderCommand instances for injection. The only dependency is an RxBus, which
 * get() pulls from the stored provider and passes through newInstance() to the constructor;
 * create() builds the factory around that provider.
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
public final class SelectPivFolderCommand_Factory implements Factory<SelectPivFolderCommand> {
  private final Provider<RxBus> rxBusProvider;

  public SelectPivFolderCommand_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public SelectPivFolderCommand get() {
    // Each call yields a new command; if the provider throws, no command is built and the
    // exception reaches the caller of get().
    return newInstance(rxBusProvider.get());
  }

  public static SelectPivFolderCommand_Factory create(Provider<RxBus> rxBusProvider) {
    return new SelectPivFolderCommand_Factory(rxBusProvider);
  }

  public static SelectPivFolderCommand newInstance(RxBus rxBus) {
    return new SelectPivFolderCommand(rxBus);
  }
}
