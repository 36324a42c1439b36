/*
 * Supplies a LoginInterface by asking
 * CalendarMapMviModule.provideLoginInterface$calendar_map_release to derive it from a
 * CalendarCommonDependency. The LoginInterface it yields is the input of the
 * GetCurrentAccountUuidUseCase factory in this package, so it comes before that use case in the
 * chain.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.di;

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
@ScopeMetadata("ru.gardetra.sbis.calendar.screens.calendar_map.di.CalendarMapMviScope")
public final class CalendarMapMviModule_ProvideLoginInterface$calendar_map_releaseFactory implements Factory<LoginInterface> {
  private final CalendarMapMviModule module;

  /**
   * Source of the CalendarCommonDependency passed to the module on each get().
   */
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public CalendarMapMviModule_ProvideLoginInterface$calendar_map_releaseFactory(
      CalendarMapMviModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public LoginInterface get() {
    // No value is kept; each call resolves the common dependency and asks the module again.
    return provideLoginInterface$calendar_map_release(module, calendarCommonDependencyProvider.get());
  }

  public static CalendarMapMviModule_ProvideLoginInterface$calendar_map_releaseFactory create(
      CalendarMapMviModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarMapMviModule_ProvideLoginInterface$calendar_map_releaseFactory(module, calendarCommonDependencyProvider);
  }

  public static LoginInterface provideLoginInterface$calendar_map_release(
      CalendarMapMviModule instance, CalendarCommonDependency calendarCommonDependency) {
    // Throws NullPointerException if the module returns null, so a missing login interface fails
    // at injection time.
    return Preconditions.checkNotNullFromProvides(instance.provideLoginInterface$calendar_map_release(calendarCommonDependency));
  }
}
