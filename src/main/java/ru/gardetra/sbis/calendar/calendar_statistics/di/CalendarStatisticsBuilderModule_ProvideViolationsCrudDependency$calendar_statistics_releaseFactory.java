/*
 * Turns a Function from ListResultOfViolationMapOfStringString to PagedListResult of
 * CalendarStatisticsItem into a ViolationsCrudDependency through the module. The violations list
 * result comes from a different generated package than the statistics one, yet both paths map into
 * pages of the same CalendarStatisticsItem. The Function is resolved on each get(), and the
 * resulting dependency has the type the ViolationsCrud factory consumes.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem;
import ru.gardetra.sbis.crud.violations_controller.ViolationsCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsBuilderModule_ProvideViolationsCrudDependency$calendar_statistics_releaseFactory implements Factory<ViolationsCrudDependency<CalendarStatisticsItem>> {
  private final CalendarStatisticsBuilderModule module;

  // The Provider is queried only inside get(), so the violations mapper is built, if at all, at
  // the moment a dependency is requested.
  private final Provider<Function<ListResultOfViolationMapOfStringString, PagedListResult<CalendarStatisticsItem>>> functionProvider;

  public CalendarStatisticsBuilderModule_ProvideViolationsCrudDependency$calendar_statistics_releaseFactory(
      CalendarStatisticsBuilderModule module,
      Provider<Function<ListResultOfViolationMapOfStringString, PagedListResult<CalendarStatisticsItem>>> functionProvider) {
    this.module = module;
    this.functionProvider = functionProvider;
  }

  @Override
  public ViolationsCrudDependency<CalendarStatisticsItem> get() {
    // Without caching around this factory, each call passes a freshly resolved Function to the
    // module and may produce a new dependency.
    return provideViolationsCrudDependency$calendar_statistics_release(module, functionProvider.get());
  }

  public static CalendarStatisticsBuilderModule_ProvideViolationsCrudDependency$calendar_statistics_releaseFactory create(
      CalendarStatisticsBuilderModule module,
      Provider<Function<ListResultOfViolationMapOfStringString, PagedListResult<CalendarStatisticsItem>>> functionProvider) {
    return new CalendarStatisticsBuilderModule_ProvideViolationsCrudDependency$calendar_statistics_releaseFactory(module, functionProvider);
  }

  public static ViolationsCrudDependency<CalendarStatisticsItem> provideViolationsCrudDependency$calendar_statistics_release(
      CalendarStatisticsBuilderModule instance,
      Function<ListResultOfViolationMapOfStringString, PagedListResult<CalendarStatisticsItem>> function) {
    // Fails fast with NullPointerException if the module returns a null dependency.
    return Preconditions.checkNotNullFromProvides(instance.provideViolationsCrudDependency$calendar_statistics_release(function));
  }
}
