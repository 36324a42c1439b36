/*
 * Ends the statistics chain by wrapping a StatisticCrud of CalendarStatisticsItem in a
 * StatisticCommandWrapper through the module. The CRUD object is resolved from its Provider inside
 * get(). That can in turn resolve the Context, the dependency and the mapping function beneath it,
 * so a single call may build the whole chain.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem;
import ru.gardetra.sbis.crud.statistics_controller.StatisticCommandWrapper;
import ru.gardetra.sbis.crud.statistics_controller.StatisticCrud;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsBuilderModule_ProvideStatisticCrudWrapper$calendar_statistics_releaseFactory implements Factory<StatisticCommandWrapper<CalendarStatisticsItem>> {
  private final CalendarStatisticsBuilderModule module;

  // Has the type the StatisticCrud factory produces; it is held as a Provider so nothing is built
  // before get().
  private final Provider<StatisticCrud<CalendarStatisticsItem>> crudProvider;

  public CalendarStatisticsBuilderModule_ProvideStatisticCrudWrapper$calendar_statistics_releaseFactory(
      CalendarStatisticsBuilderModule module,
      Provider<StatisticCrud<CalendarStatisticsItem>> crudProvider) {
    this.module = module;
    this.crudProvider = crudProvider;
  }

  @Override
  public StatisticCommandWrapper<CalendarStatisticsItem> get() {
    return provideStatisticCrudWrapper$calendar_statistics_release(module, crudProvider.get());
  }

  public static CalendarStatisticsBuilderModule_ProvideStatisticCrudWrapper$calendar_statistics_releaseFactory create(
      CalendarStatisticsBuilderModule module,
      Provider<StatisticCrud<CalendarStatisticsItem>> crudProvider) {
    return new CalendarStatisticsBuilderModule_ProvideStatisticCrudWrapper$calendar_statistics_releaseFactory(module, crudProvider);
  }

  public static StatisticCommandWrapper<CalendarStatisticsItem> provideStatisticCrudWrapper$calendar_statistics_release(
      CalendarStatisticsBuilderModule instance, StatisticCrud<CalendarStatisticsItem> crud) {
    // Guards against a null result from the module by throwing NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideStatisticCrudWrapper$calendar_statistics_release(crud));
  }
}
