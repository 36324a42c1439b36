/*
 * Supplies OpenLinkController by handing the shared CalendarCommonDependency to
 * CalendarStatisticsModule.provideOpenLinkController. Each get resolves that dependency anew and
 * calls the module again, because this class stores no result. The scope annotation only records
 * CalendarStatisticsScope.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;

@ScopeMetadata(
    "ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope"
)
@QualifierMetadata
@DaggerGenerated
public final class CalendarStatisticsModule_ProvideOpenLinkControllerFactory implements Factory<OpenLinkController> {
  private final CalendarStatisticsModule module;

  /**
   * Resolved on each get, just before the module call, so a failure here prevents the module
   * method from running.
   */
  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public CalendarStatisticsModule_ProvideOpenLinkControllerFactory(
      CalendarStatisticsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public OpenLinkController get() {
    return provideOpenLinkController(module, calendarCommonDependencyProvider.get());
  }

  public static CalendarStatisticsModule_ProvideOpenLinkControllerFactory create(
      CalendarStatisticsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarStatisticsModule_ProvideOpenLinkControllerFactory(module, calendarCommonDependencyProvider);
  }

  /**
   * Callable directly when the dependency is already resolved. checkNotNullFromProvides makes a
   * null controller from the module throw a NullPointerException instead of being returned.
   */
  public static OpenLinkController provideOpenLinkController(CalendarStatisticsModule instance,
      CalendarCommonDependency calendarCommonDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideOpenLinkController(calendarCommonDependency));
  }
}
