/*
 * Wraps the ViolationsCrud of CalendarStatisticsItem in a ViolationsCommandWrapper through the
 * module, mirroring the statistics wrapper factory. Calling get() resolves the CRUD object, which
 * can in turn resolve its Context, dependency and mapping function, so one call may build the
 * whole violations chain.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem;
import ru.gardetra.sbis.crud.violations_controller.ViolationsCommandWrapper;
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsBuilderModule_ProvideViolationsCrudWrapper$calendar_statistics_releaseFactory implements Factory<ViolationsCommandWrapper<CalendarStatisticsItem>> {
  private final CalendarStatisticsBuilderModule module;

  // Held unresolved until get(); the factory stores no wrapper or CRUD instance between calls.
  private final Provider<ViolationsCrud<CalendarStatisticsItem>> crudProvider;

  public CalendarStatisticsBuilderModule_ProvideViolationsCrudWrapper$calendar_statistics_releaseFactory(
      CalendarStatisticsBuilderModule module,
      Provider<ViolationsCrud<CalendarStatisticsItem>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public ViolationsCommandWrapper<CalendarStatisticsItem> get() {
    return provideViolationsCrudWrapper$calendar_statistics_release(module, crudProvider.get());
  }

  public static CalendarStatisticsBuilderModule_ProvideViolationsCrudWrapper$calendar_statistics_releaseFactory create(
      CalendarStatisticsBuilderModule module,
      Provider<ViolationsCrud<CalendarStatisticsItem>> crudProvider) {
    return new CalendarStatisticsBuilderModule_ProvideViolationsCrudWrapper$calendar_statistics_releaseFactory(module, crudProvider);
  }

  public static ViolationsCommandWrapper<CalendarStatisticsItem> provideViolationsCrudWrapper$calendar_statistics_release(
      CalendarStatisticsBuilderModule instance, ViolationsCrud<CalendarStatisticsItem> crud) {
    // The module method is invoked and null-checked only here; get() just resolves the CRUD object
    // and delegates to this helper.
    return Preconditions.checkNotNullFromProvides(instance.provideViolationsCrudWrapper$calendar_statistics_release(crud));
  }
}
