/*
 * Supplies a LoginInterface by passing a CalendarCommonDependency to the module's provideLogin
 * method. Construction only stores the module and a provider for the dependency. The dependency is
 * fetched on each get(), and the static helper checks the module's result for null. Because
 * nothing is stored, every get() calls the provider and the module once more.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.calendar.docs.schedule_vacation.single.di.ScheduleVacationSingle")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScheduleVacationSingleModule_ProvideLoginFactory implements Factory<LoginInterface> {
  private final ScheduleVacationSingleModule module;

  // Not resolved at construction; each get() asks it for the current dependency.
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public ScheduleVacationSingleModule_ProvideLoginFactory(ScheduleVacationSingleModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public LoginInterface get() {
    // One get() here means exactly one get() on the dependency provider, followed by one module
    // call.
    return provideLogin(module, calendarCommonDependencyProvider.get());
  }

  public static ScheduleVacationSingleModule_ProvideLoginFactory create(
      ScheduleVacationSingleModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new ScheduleVacationSingleModule_ProvideLoginFactory(module, calendarCommonDependencyProvider);
  }

  public static LoginInterface provideLogin(ScheduleVacationSingleModule instance,
      CalendarCommonDependency calendarCommonDependency) {
    // checkNotNullFromProvides throws a NullPointerException on a null module result.
    return Preconditions.checkNotNullFromProvides(instance.provideLogin(calendarCommonDependency));
  }
}
