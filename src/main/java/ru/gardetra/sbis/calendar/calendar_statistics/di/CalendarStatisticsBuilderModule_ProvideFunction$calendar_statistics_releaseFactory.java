/*
 * Builds the RxJava Function that turns a working-time statistics list result into a
 * PagedListResult of CalendarStatisticsItem, passing the Context from the graph to the module's
 * provide method. The Context is fetched from its Provider on each get(), not when the factory is
 * created. The result is null-checked before it is returned.
 */
package ru.gardetra.sbis.calendar.calendar_statistics.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import javax.inject.Provider;

import ru.gardetra.sbis.calendar.calendar_statistics.data.CalendarStatisticsItem;
import ru.gardetra.sbis.calendar.generated.ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;

@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsBuilderModule_ProvideFunction$calendar_statistics_releaseFactory implements Factory<Function<ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata, PagedListResult<CalendarStatisticsItem>>> {
  private final CalendarStatisticsBuilderModule module;

  // Construction stores only the Provider, so the Context binding need not be ready until get()
  // runs.
  private final Provider<Context> contextProvider;

  public CalendarStatisticsBuilderModule_ProvideFunction$calendar_statistics_releaseFactory(
      CalendarStatisticsBuilderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function<ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata, PagedListResult<CalendarStatisticsItem>> get(
      ) {
    return provideFunction$calendar_statistics_release(module, contextProvider.get());
  }

  public static CalendarStatisticsBuilderModule_ProvideFunction$calendar_statistics_releaseFactory create(
      CalendarStatisticsBuilderModule module, Provider<Context> contextProvider) {
    return new CalendarStatisticsBuilderModule_ProvideFunction$calendar_statistics_releaseFactory(module, contextProvider);
  }

  public static Function<ListResultOfWorkingTimeStatisticsItemDtoStatisticsMetadata, PagedListResult<CalendarStatisticsItem>> provideFunction$calendar_statistics_release(
      CalendarStatisticsBuilderModule instance, Context context) {
    // If the module returns null, this throws NullPointerException instead of handing a null
    // mapper to consumers such as the StatisticCrudDependency factory, which asks for a Function
    // of this exact type.
    return Preconditions.checkNotNullFromProvides(instance.provideFunction$calendar_statistics_release(context));
  }
}
