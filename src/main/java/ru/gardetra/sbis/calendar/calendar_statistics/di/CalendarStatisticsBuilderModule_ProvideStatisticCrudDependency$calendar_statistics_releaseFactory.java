/*
 * Wraps the statistics mapping Function, from
 * ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata to PagedListResult of
 * CalendarStatisticsItem, into a StatisticCrudDependency through the module. Data flows from a
 * Function binding of the type the ProvideFunction factory supplies, through this factory, and on
 * to the StatisticCrud factory, which asks for it alongside a Context. The Function is taken from
 * its Provider on each get(), so building this factory does not yet construct the mapper.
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
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata;
import ru.gardetra.sbis.crud.statistics_controller.StatisticCrudDependency;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsBuilderModule_ProvideStatisticCrudDependency$calendar_statistics_releaseFactory implements Factory<StatisticCrudDependency<CalendarStatisticsItem>> {
  private final CalendarStatisticsBuilderModule module;

  // This is the same binding type the ProvideFunction factory supplies; any Provider of that type
  // can be passed to create().
  private final Provider<Function<ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata, PagedListResult<CalendarStatisticsItem>>> functionProvider;

  public CalendarStatisticsBuilderModule_ProvideStatisticCrudDependency$calendar_statistics_releaseFactory(
      CalendarStatisticsBuilderModule module,
      Provider<Function<ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata, PagedListResult<CalendarStatisticsItem>>> functionProvider) {
    this.module = module;
    this.functionProvider = functionProvider;
  }

  @Override
  public StatisticCrudDependency<CalendarStatisticsItem> get() {
    // Each call asks the Provider anew. Unless something caches around either factory, two calls
    // may give two dependencies backed by two mapper instances.
    return provideStatisticCrudDependency$calendar_statistics_release(module, functionProvider.get());
  }

  public static CalendarStatisticsBuilderModule_ProvideStatisticCrudDependency$calendar_statistics_releaseFactory create(
      CalendarStatisticsBuilderModule module,
      Provider<Function<ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata, PagedListResult<CalendarStatisticsItem>>> functionProvider) {
    return new CalendarStatisticsBuilderModule_ProvideStatisticCrudDependency$calendar_statistics_releaseFactory(module, functionProvider);
  }

  public static StatisticCrudDependency<CalendarStatisticsItem> provideStatisticCrudDependency$calendar_statistics_release(
      CalendarStatisticsBuilderModule instance,
      Function<ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata, PagedListResult<CalendarStatisticsItem>> function) {
    // Rejects a null dependency from the module with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticCrudDependency$calendar_statistics_release(function));
  }
}
