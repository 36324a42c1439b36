/*
 * Makes SelectPivCommand objects by passing an RxBus to the command's constructor. get() takes the
 * bus from the stored provider, newInstance() takes it straight from the caller, and create() only
 * wraps the provider.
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
public final class SelectPivCommand_Factory implements Factory<SelectPivCommand> {
  // Kept as a Provider rather than an RxBus, so the bus is resolved at each get() call and not
  // when the factory is built.
  private final Provider<RxBus> rxBusProvider;

  public SelectPivCommand_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public SelectPivCommand get() {
    return newInstance(rxBusProvider.get());
  }

  public static SelectPivCommand_Factory create(Provider<RxBus> rxBusProvider) {
    return new SelectPivCommand_Factory(rxBusProvider);
  }

  public static SelectPivCommand newInstance(RxBus rxBus) {
    return new SelectPivCommand(rxBus);
  }
}
