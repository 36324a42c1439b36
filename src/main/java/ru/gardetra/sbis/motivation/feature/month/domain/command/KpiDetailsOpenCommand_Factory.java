/*
 * Supplies KpiDetailsOpenCommand instances by handing two injected dependencies to the command's
 * constructor: a router event channel and a DatePeriod for the month. create() builds the factory
 * from the two providers, get() resolves both on each call, and newInstance() does the
 * construction directly.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.command;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.common.util.SingleLiveEvent;
import ru.gardetra.sbis.motivation.feature.month.view.vm.MonthRouterCommand;
import ru.gardetra.sbis.motivation.presentation.utils.DatePeriod;

@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KpiDetailsOpenCommand_Factory implements Factory<KpiDetailsOpenCommand> {
  private final Provider<SingleLiveEvent<MonthRouterCommand>> commandRunnerProvider;

  private final Provider<DatePeriod> monthProvider;

  public KpiDetailsOpenCommand_Factory(
      Provider<SingleLiveEvent<MonthRouterCommand>> commandRunnerProvider,
      Provider<DatePeriod> monthProvider) {
    this.commandRunnerProvider = commandRunnerProvider;
    this.monthProvider = monthProvider;
  }

  @Override
  public KpiDetailsOpenCommand get() {
    // Both providers are resolved on every call in constructor order, router event first and month
    // second. Swapping them would not compile because their types differ.
    return newInstance(commandRunnerProvider.get(), monthProvider.get());
  }

  public static KpiDetailsOpenCommand_Factory create(
      Provider<SingleLiveEvent<MonthRouterCommand>> commandRunnerProvider,
      Provider<DatePeriod> monthProvider) {
    return new KpiDetailsOpenCommand_Factory(commandRunnerProvider, monthProvider);
  }

  public static KpiDetailsOpenCommand newInstance(
      SingleLiveEvent<MonthRouterCommand> commandRunner, DatePeriod month) {
    return new KpiDetailsOpenCommand(commandRunner, month);
  }
}
