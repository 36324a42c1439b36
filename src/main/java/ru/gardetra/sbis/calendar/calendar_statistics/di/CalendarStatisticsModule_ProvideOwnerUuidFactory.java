/*
 * Supplies the owner UUID from CalendarStatisticsModule, deriving it from the shared
 * CalendarCommonDependency. The javax.inject.Named qualifier metadata marks this as a named UUID
 * binding rather than one for any UUID. Each get resolves the dependency and calls the module
 * anew.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency;

@ScopeMetadata(
    "ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope"
)
@QualifierMetadata("javax.inject.Named")
@DaggerGenerated
public final class CalendarStatisticsModule_ProvideOwnerUuidFactory implements Factory<UUID> {
  private final CalendarStatisticsModule module;

  private final Provider<CalendarCommonDependency> calendarCommonDependencyProvider;

  public CalendarStatisticsModule_ProvideOwnerUuidFactory(CalendarStatisticsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    this.module = module;
    this.calendarCommonDependencyProvider = calendarCommonDependencyProvider;
  }

  @Override
  public UUID get() {
    return provideOwnerUuid(module, calendarCommonDependencyProvider.get());
  }

  public static CalendarStatisticsModule_ProvideOwnerUuidFactory create(
      CalendarStatisticsModule module,
      Provider<CalendarCommonDependency> calendarCommonDependencyProvider) {
    return new CalendarStatisticsModule_ProvideOwnerUuidFactory(module, calendarCommonDependencyProvider);
  }

  /**
   * A null UUID from the module is turned into a NullPointerException by checkNotNullFromProvides,
   * so consumers of this binding never see null. This static form can be called directly with an
   * already-resolved dependency.
   */
  public static UUID provideOwnerUuid(CalendarStatisticsModule instance,
      CalendarCommonDependency calendarCommonDependency) {
    return Preconditions.checkNotNullFromProvides(instance.provideOwnerUuid(calendarCommonDependency));
  }
}
