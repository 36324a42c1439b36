/*
 * Supplies SalaryOpenCloseCommand instances from an injected RxBus, matched by type because no
 * qualifier is recorded. create() wraps the provider, and get() constructs a new command around
 * the bus the provider returns.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command;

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
    "rawtypes"
})
public final class SalaryOpenCloseCommand_Factory implements Factory<SalaryOpenCloseCommand> {
  private final Provider<RxBus> rxBusProvider;

  public SalaryOpenCloseCommand_Factory(Provider<RxBus> rxBusProvider) {
    this.rxBusProvider = rxBusProvider;
  }

  @Override
  public SalaryOpenCloseCommand get() {
    // The factory keeps no instance, so reuse within the fragment scope depends on how the
    // component wraps this factory.
    return newInstance(rxBusProvider.get());
  }

  public static SalaryOpenCloseCommand_Factory create(Provider<RxBus> rxBusProvider) {
    return new SalaryOpenCloseCommand_Factory(rxBusProvider);
  }

  public static SalaryOpenCloseCommand newInstance(RxBus rxBus) {
    return new SalaryOpenCloseCommand(rxBus);
  }
}
