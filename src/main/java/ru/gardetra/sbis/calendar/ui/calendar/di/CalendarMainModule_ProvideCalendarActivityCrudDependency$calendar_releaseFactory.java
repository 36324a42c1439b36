/*
 * Supplies a CalendarActivityCrudDependency of DailyActivityDto by giving CalendarMainModule the
 * list mapper Function that converts ListResultOfDailyActivityDtoMapOfStringString into a
 * PagedListResult. It links two other factories in this document: its input type matches the
 * ActivityListMapper factory's output, and its output type matches what the ActivityDayCrud
 * factory consumes. Nothing is cached; each get() fetches a mapper and calls the module anew.
 */
package ru.gardetra.sbis.calendar.ui.calendar.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.generated.DailyActivityDto;
import ru.gardetra.sbis.calendar.generated.ListResultOfDailyActivityDtoMapOfStringString;
import ru.gardetra.sbis.crud.activity_controller.contract.CalendarActivityCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.ui.calendar.di.CalendarMainScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CalendarMainModule_ProvideCalendarActivityCrudDependency$calendar_releaseFactory implements Factory<CalendarActivityCrudDependency<DailyActivityDto>> {
  private final CalendarMainModule module;

  // Stored unresolved; mapperProvider.get() runs only inside get(), once per call.
  private final Provider<Function<ListResultOfDailyActivityDtoMapOfStringString, PagedListResult<DailyActivityDto>>> mapperProvider;

  public CalendarMainModule_ProvideCalendarActivityCrudDependency$calendar_releaseFactory(
      CalendarMainModule module,
      Provider<Function<ListResultOfDailyActivityDtoMapOfStringString, PagedListResult<DailyActivityDto>>> mapperProvider) {
    this.module = module;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CalendarActivityCrudDependency<DailyActivityDto> get() {
    // The provider is read before the module method runs, so a failure while building the mapper
    // surfaces from this call.
    return provideCalendarActivityCrudDependency$calendar_release(module, mapperProvider.get());
  }

  public static CalendarMainModule_ProvideCalendarActivityCrudDependency$calendar_releaseFactory create(
      CalendarMainModule module,
      Provider<Function<ListResultOfDailyActivityDtoMapOfStringString, PagedListResult<DailyActivityDto>>> mapperProvider) {
    return new CalendarMainModule_ProvideCalendarActivityCrudDependency$calendar_releaseFactory(module, mapperProvider);
  }

  public static CalendarActivityCrudDependency<DailyActivityDto> provideCalendarActivityCrudDependency$calendar_release(
      CalendarMainModule instance,
      Function<ListResultOfDailyActivityDtoMapOfStringString, PagedListResult<DailyActivityDto>> mapper) {
    // Throws NullPointerException when the module returns null, so the crud factory never receives
    // a null dependency through this path.
    return Preconditions.checkNotNullFromProvides(instance.provideCalendarActivityCrudDependency$calendar_release(mapper));
  }
}
