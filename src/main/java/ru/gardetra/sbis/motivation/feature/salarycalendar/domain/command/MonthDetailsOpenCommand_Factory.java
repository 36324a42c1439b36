/*
 * Creates MonthDetailsOpenCommand objects, each given the RxBus that the stored provider returns
 * when get() runs. The static newInstance lets callers build the command from an RxBus directly,
 * without a provider. The factory holds no instance between calls.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.rx.RxBus;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MonthDetailsOpenCommand_Factory implements Factory<MonthDetailsOpenCommand> {
  private final Provider<RxBus> rxBusProvider;

  public MonthDetailsOpenCommand_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public MonthDetailsOpenCommand get() {
    // Resolving the bus here means every command receives whatever instance the provider's binding
    // yields at call time.
    return newInstance(rxBusProvider.get());
  }

  public static MonthDetailsOpenCommand_Factory create(Provider<RxBus> rxBusProvider) {
    return new MonthDetailsOpenCommand_Factory(rxBusProvider);
  }

  public static MonthDetailsOpenCommand newInstance(RxBus rxBus) {
    return new MonthDetailsOpenCommand(rxBus);
  }
}
