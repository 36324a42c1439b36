/*
 * Supplies LoginInterface by handing a CalendarCommonDependency to the module's provideLogin. The
 * dependency is held as a Provider and resolved only inside get, so building this factory does not
 * create it. Each get asks both the provider and the module again.
 */
package ru.gardetra.sbis.calendar.vacation.dict.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.calendar.vacation.dict.di.ScheduleVacationSingle")
public final class CalendarVacationDictModule_ProvideLoginFactory implements Factory<LoginInterface> {
  private final CalendarVacationDictModule module;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public CalendarVacationDictModule_ProvideLoginFactory(CalendarVacationDictModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public LoginInterface get() {
    // The common dependency is fetched from its provider before the module runs. If that provider
    // fails, provideLogin is never reached.
    return provideLogin(module, calendarCommonDependencyProvider.get());
  }

  public static CalendarVacationDictModule_ProvideLoginFactory create(
      CalendarVacationDictModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarVacationDictModule_ProvideLoginFactory(module, calendarCommonDependencyProvider);
  }

  public static LoginInterface provideLogin(CalendarVacationDictModule instance,
      CalendarCommonDependency calendarCommonDependency) {
    // checkNotNullFromProvides rejects a null LoginInterface with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLogin(calendarCommonDependency));
  }
}
