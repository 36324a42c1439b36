/*
 * Builds, on each get() call, the module's function that turns a violations list result into a
 * paged list of calendar statistics items. get() pulls a Context from the injected provider at
 * call time and passes it with the module to the static provide method. That method rejects a null
 * return from the module. The static create method builds the factory, and the static provide
 * method lets callers run the provision without a factory instance.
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
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.schedule_control.generated.ListResultOfViolationMapOfStringString;

/**
 * Фабрика провайдера для {@link Function}, преобразующей результат запроса нарушений в
 * {@link PagedListResult} из {@link CalendarStatisticsItem}.
 *
 * @see CalendarStatisticsBuilderModule
 */
@ScopeMetadata("ru.gardetra.sbis.calendar.calendar_statistics.di.CalendarStatisticsScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CalendarStatisticsBuilderModule_ProvideViolationsFunction$calendar_statistics_releaseFactory implements Factory<Function<ListResultOfViolationMapOfStringString, PagedListResult<CalendarStatisticsItem>>> {
  // Module whose provideViolationsFunction method builds the function. It is held for the
  // factory's whole life.
  private final CalendarStatisticsBuilderModule module;

  // The Context is resolved on each get(), not when the factory is constructed.
  private final Provider<Context> contextProvider;

  public CalendarStatisticsBuilderModule_ProvideViolationsFunction$calendar_statistics_releaseFactory(
      CalendarStatisticsBuilderModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Function<ListResultOfViolationMapOfStringString, PagedListResult<CalendarStatisticsItem>> get(
      ) {
    // The provider is queried anew on every call, so whether the same Context comes back depends
    // on the provider's own scoping. This factory caches nothing.
    return provideViolationsFunction$calendar_statistics_release(module, contextProvider.get());
  }

  public static CalendarStatisticsBuilderModule_ProvideViolationsFunction$calendar_statistics_releaseFactory create(
      CalendarStatisticsBuilderModule module, Provider<Context> contextProvider) {
    return new CalendarStatisticsBuilderModule_ProvideViolationsFunction$calendar_statistics_releaseFactory(module, contextProvider);
  }

  public static Function<ListResultOfViolationMapOfStringString, PagedListResult<CalendarStatisticsItem>> provideViolationsFunction$calendar_statistics_release(
      CalendarStatisticsBuilderModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so
    // consumers never receive a null function.
    return Preconditions.checkNotNullFromProvides(instance.provideViolationsFunction$calendar_statistics_release(context));
  }
}
