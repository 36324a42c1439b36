/*
 * Supplies the SingleLiveEvent of SalaryCalendarRouterCommand for the salary calendar graph by
 * asking SalaryCalendarModule for it. get() and the static provideRouterCommandRunner reach the
 * same module call, so a component may use either path. The binding is marked with a
 * javax.inject.Named qualifier and FragmentScope metadata, so any sharing of one instance is
 * decided outside this class.
 */
package ru.gardetra.sbis.motivation.feature.salarycalendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.common.util.SingleLiveEvent;
import ru.gardetra.sbis.motivation.feature.salarycalendar.presentation.ui.salary_calendar_host.content.SalaryCalendarRouterCommand;

@DaggerGenerated
@QualifierMetadata("javax.inject.Named")
@ScopeMetadata("ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope")
public final class SalaryCalendarModule_ProvideRouterCommandRunnerFactory implements Factory<SingleLiveEvent<SalaryCalendarRouterCommand>> {
  /**
   * Set once in the constructor; this class caches nothing, so each get() asks the module again.
   */
  private final SalaryCalendarModule module;

  public SalaryCalendarModule_ProvideRouterCommandRunnerFactory(SalaryCalendarModule module) {
    this.module = module;
  }

  @Override
  public SingleLiveEvent<SalaryCalendarRouterCommand> get() {
    return provideRouterCommandRunner(module);
  }

  public static SalaryCalendarModule_ProvideRouterCommandRunnerFactory create(
      SalaryCalendarModule module) {
    return new SalaryCalendarModule_ProvideRouterCommandRunnerFactory(module);
  }

  public static SingleLiveEvent<SalaryCalendarRouterCommand> provideRouterCommandRunner(
      SalaryCalendarModule instance) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so
    // callers never receive a null event.
    return Preconditions.checkNotNullFromProvides(instance.provideRouterCommandRunner());
  }
}
